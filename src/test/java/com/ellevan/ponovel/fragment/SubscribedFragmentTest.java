/*
 * Drives the bookshelf tab of MainActivity against the test server from ServerTest. Shelf state is
 * set up through direct API calls, then the UI is used and each effect is checked on screen or on
 * the server. The single test runs in a fixed order: list contents, opening a book, a refresh,
 * bulk removal, then the search entry. Each step relies on the shelf left by the previous one.
 */
package com.ellevan.ponovel.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ellevan.ponovel.Constants;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.ServerTest;
import com.ellevan.ponovel.activity.MainActivity;
import com.ellevan.ponovel.activity.ReaderScrollActivity;
import com.ellevan.ponovel.activity.SearchActivity;
import com.ellevan.ponovel.bean.BookBean;
import com.ellevan.ponovel.net.Url;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The bookshelf tab: the shelf list, opening a book, removing books, refreshing, the search entry. */
public class SubscribedFragmentTest extends ServerTest {

    @After
    public void freshServer() throws Exception {
        restartServer();
    }

    @Test
    public void shelfShowsProgressAndNewChaptersOpensABookAndRemovesSelectedOnes() {
        // Two shelf books that differ in what they show: reading chapter 302 gives book 3 its
        // progress line, and a newly published chapter gives book 1 its count badge.
        loginGuest("3a00000000000001");
        call(Url.add_bookshelf, "bid", "1");
        call(Url.add_bookshelf, "bid", "3");
        call(Url.chapter_reading, "bid", "3", "cid", "302");
        server.publishChapter(1, "Новая глава", 0, List.of("Текст."));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView shelf = main.findViewById(R.id.recyclerView);
        waitFor(() -> shelf.getChildCount() == 2);
        View root = main.getWindow().getDecorView();
        assertNotNull(viewWithText(root, "Контракт с альфой"));
        assertNotNull(viewWithText(root, "Прочитано 40%"));
        assertEquals(View.VISIBLE, viewWithText(root, "1").getVisibility());

        // The first row is book 3. The book in the intent carries its reading history, so the
        // reader gets chapter number 2 to resume at.
        tap(shelf.getChildAt(0));
        Intent reader = nextStartedActivity();
        assertEquals(ReaderScrollActivity.class.getName(), reader.getComponent().getClassName());
        BookBean book = (BookBean) reader.getSerializableExtra(Constants.KEY_PARAM_BOOK);
        assertEquals(3, book.bid);
        assertEquals(2, book.reading_history.chapter_num);

        // Book 5 is added through the API and not the UI, so only the pull-to-refresh can make a
        // third row appear.
        call(Url.add_bookshelf, "bid", "5");
        pullDown(main.findViewById(R.id.refreshLayout));
        waitFor(() -> shelf.getChildCount() == 3);

        main.findViewById(R.id.img_edit).performClick();
        viewWithText(root, "Выбрать все").performClick();
        viewWithText(root, "Удалить").performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        waitFor(confirm::isShowing);
        // The confirmation dialog has a button with the same label as the toolbar's delete, so the
        // button is looked up inside the dialog's own window.
        viewWithText(confirm.getWindow().getDecorView(), "Удалить").performClick();
        waitFor(() -> viewWithText(root, "Полка  пока пуста") != null);
        assertTrue(call(Url.bookshelf_index).contains("\"list_data\":[]"));

        tap(main.findViewById(R.id.img_search));
        assertEquals(SearchActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }
}
