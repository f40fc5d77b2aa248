/*
 * Drives the chapter catalogue under Robolectric against the stub server from ServerTest, reached
 * two ways. From the reader it is started for a result, and that result is handed back by hand.
 * From a host activity it is started by `CatalogueActivity.go` with a `BookBean`. The static
 * helpers are package-visible for reuse: `coins` funds the logged-in user, `catalogue` builds the
 * screen and waits for rows, and `row` finds a chapter's list item. The one test that publishes
 * extra chapters restarts the server afterwards.
 */
package com.ellevan.ponovel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevan.ponovel.App;
import com.ellevan.ponovel.Constants;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.ServerTest;
import com.ellevan.ponovel.UserInfoHelper;
import com.ellevan.ponovel.bean.BookBean;
import com.ellevan.ponovel.fragment.CatalogueFragment;
import com.ellevan.ponovel.net.Url;
import com.ellevan.ponovel.reader.utils.BookPagesRecorder;
import com.ellevan.ponovel.viewmodel.MyViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;

/** The chapter catalogue: from the reader (results) and from the book page (opens the reader). */
public class CatalogueActivityTest extends ServerTest {

    /**
     * Claims the daily sign-in, then reloads user info through a fresh view model and blocks until
     * the cached bean shows 30 coins. The purchase tests start from this balance and later assert
     * it is back to 0.
     */
    static void coins() {
        call(Url.daily_signed);
        new MyViewModel(App.getInstance()).loadUserInfo();
        waitFor(() -> UserInfoHelper.getUserInfoBean().coin_num == 30);
    }

    static CatalogueActivity catalogue(Intent intent) {
        // `setup()` runs the lifecycle through resume, but the chapter list fills asynchronously.
        CatalogueActivity catalogue = Robolectric.buildActivity(CatalogueActivity.class, intent).setup().get();
        // Waiting for a first child keeps `row()` from searching an empty RecyclerView.
        waitFor(() -> ((RecyclerView) catalogue.findViewById(R.id.recyclerView)).getChildCount() > 0);
        return catalogue;
    }

    /** The catalogue row showing this chapter title. */
    static View row(CatalogueActivity catalogue, String title) {
        // If no view shows the title, `view` is null and the loop throws a NullPointerException,
        // so callers must name a chapter that is on screen.
        View view = viewWithText(catalogue.findViewById(R.id.recyclerView), title);
        // The text view may sit deep inside the item layout. Climbing until the parent is the
        // RecyclerView yields the item view itself, which is what receives the click.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void aChapterBoughtInTheCatalogueOpensInTheReaderAndIsChargedOnce() {
        loginGuest("3a00000000000010");
        // Sets the auto-lock flag to 1 before buying; the test then expects the chapter to open
        // with no "vip" dialog shown.
        UserInfoHelper.setAutoLock(1);
        coins();
        ReaderScrollActivity reader = ReaderScrollActivityTest.open(ReaderScrollActivityTest.moonWolf(3)).get();
        TextView title = reader.findViewById(R.id.tv_chapter_title);
        waitFor(() -> title.getText().toString().equals("Старые записи"));
        tap(reader.findViewById(R.id.img_catalog));
        // The reader launches the catalogue for a result. The same intent is kept because
        // `receiveResult` needs it to match the request.
        Intent intent = shadowOf(reader).getNextStartedActivityForResult().intent;
        CatalogueActivity catalogue = catalogue(intent);

        row(catalogue, "Янтарные глаза").performClick();
        // A tap on a chapter finishes the catalogue with a result. Its code and intent can only be
        // read from the shadow after finishing.
        waitFor(catalogue::isFinishing);
        ShadowActivity result = shadowOf(catalogue);
        // Robolectric does not pass results between activities on its own, so the catalogue's
        // result is delivered to the reader here.
        shadowOf(reader).receiveResult(intent, result.getResultCode(), result.getResultIntent());
        waitFor(() -> title.getText().toString().equals("Янтарные глаза"));
        assertNull(reader.getSupportFragmentManager().findFragmentByTag("vip"));
        // The balance goes from 30 to 0, so the chapter was charged once, not again when the
        // reader opened it.
        assertTrue(call(Url.me_info).contains("\"coin_num\":0,"));
    }

    @Test
    public void fromTheBookPageItMarksTheCurrentChapterTurnsTheOrderAndOpensChapters() {
        loginGuest("3a00000000000011");
        // Stores a reading position for book 1, so the catalogue has a current chapter whose row
        // must carry the reading label.
        BookPagesRecorder.getInstance().add(1, 102, 2, 0, 0);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        userAction(() -> CatalogueActivity.go(host, new BookBean(1, "Лунный волк", "", 101, 1, 0, 0, 1)));
        // `go` only starts an intent from the host; the catalogue is then built from that recorded
        // intent.
        CatalogueActivity catalogue = catalogue(nextStartedActivity());
        RecyclerView chapters = catalogue.findViewById(R.id.recyclerView);
        assertNotNull(viewWithText(row(catalogue, "Незнакомец у реки"), "Читаете"));
        // This short book gets no fast-scroll seek bar, unlike the long book in the last test.
        assertEquals(View.GONE, catalogue.findViewById(R.id.seek_bar).getVisibility());

        // The order button is tapped twice. The first tap puts another chapter at the top, the
        // second restores the original first chapter. `scrollToPosition(0)` makes child 0 the
        // list's first item before each check.
        catalogue.getImageButon().performClick();
        chapters.scrollToPosition(0);
        waitFor(() -> viewWithText(chapters.getChildAt(0), "Выбор") != null);
        catalogue.getImageButon().performClick();
        waitFor(() -> viewWithText(chapters.getChildAt(0), "Запрет") != null);

        row(catalogue, "Запрет").performClick();
        Intent reader = nextStartedActivity();
        assertEquals(ReaderScrollActivity.class.getName(), reader.getComponent().getClassName());
        // The reader gets the book with `reading_history.chapter_num` set to the tapped chapter: 1
        // here, 4 for the bought chapter below.
        assertEquals(1, ((BookBean) reader.getSerializableExtra(Constants.KEY_PARAM_BOOK)).reading_history.chapter_num);

        coins();
        row(catalogue, "Янтарные глаза").performClick();
        // The vip dialog lives in the child fragment manager of the CatalogueFragment, not the
        // activity's. The loop keeps that manager, and `list` stays null if no such fragment
        // exists.
        FragmentManager list = null;
        for (Fragment page : catalogue.getSupportFragmentManager().getFragments()) {
            list = page instanceof CatalogueFragment ? page.getChildFragmentManager() : list;
        }
        // Copied into an effectively final variable so the wait lambda can capture it.
        FragmentManager dialogs = list;
        waitFor(() -> dialogs.findFragmentByTag("vip") != null);
        DialogFragment vip = (DialogFragment) dialogs.findFragmentByTag("vip");
        tap(vip.requireDialog().findViewById(R.id.btn_unlock));
        reader = nextStartedActivity();
        assertEquals(4, ((BookBean) reader.getSerializableExtra(Constants.KEY_PARAM_BOOK)).reading_history.chapter_num);
        // Unlocking from the dialog spends the 30 coins from `coins()` and starts the reader at
        // chapter 4.
        assertTrue(call(Url.me_info).contains("\"coin_num\":0,"));
    }

    @Test
    public void aLongBookGetsTheFastScrollBar() throws Exception {
        loginGuest("3a00000000000012");
        // Publishes chapters 5 through 100 (96 chapters) on book 6 so its catalogue is long enough
        // to show the seek bar.
        for (int n = 5; n <= 100; n++) {
            server.publishChapter(6, "Глава " + n, 0, Collections.singletonList("Текст."));
        }
        try {
            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            userAction(() -> CatalogueActivity.go(host, new BookBean(6, "Кофейня на углу", "", 601, 1, 0, 1, 0)));
            CatalogueActivity catalogue = Robolectric.buildActivity(CatalogueActivity.class, nextStartedActivity()).setup().get();
            waitFor(() -> catalogue.findViewById(R.id.seek_bar).getVisibility() == View.VISIBLE);
        } finally {
            restartServer();
        }
    }
}
