package com.ellevan.ponovel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ellevan.ponovel.App;
import com.ellevan.ponovel.Constants;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.UserInfoHelper;
import com.ellevan.ponovel.bean.AuthorBean;
import com.ellevan.ponovel.bean.ActionBean;
import com.ellevan.ponovel.bean.BookBean;
import com.ellevan.ponovel.dialog.AppActionDialog;
import com.ellevan.ponovel.dialog.UpdateDialog;
import com.ellevan.ponovel.utils.SPUtils;
import com.ellevan.ponovel.viewmodel.MainViewModel;
import com.ellevan.ponovel.viewmodel.TaskViewModel;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ellevan.ponovel.ServerTest;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main shell: its tabs, the links and pushes it routes, and what it checks on each start. */
public class MainActivityTest extends ServerTest {

    private static MainActivity main(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitFor(() -> true);
        return activity;
    }

    /**
     * Both checks are needed: the lookup returns null before a tab's fragment is ever added, and
     * isVisible separates the current tab from ones added earlier.
     */
    private static boolean shows(MainActivity activity, String tag) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return f != null && f.isVisible();
    }

    @Test
    public void tabsSwitchByTapAndByChangeTabAndBackTwiceLeaves() {
        loginGuest("0a1b0000000001");
        MainActivity activity = main(new Intent());
        // A plain start shows the bookshelf tab.
        assertTrue(shows(activity, "BookShelfFragment"));

        activity.findViewById(R.id.rad_book).performClick();
        waitFor(() -> shows(activity, "BookCityFragment"));
        assertFalse(shows(activity, "BookShelfFragment"));
        // The paired arrays give the changeTab numbers: 1 BookCity, 2 BookShelf, 3 Task, 4 My.
        // Each post is awaited before the next one, so every single switch is observed.
        int[] tabs = {3, 4, 2, 1};
        String[] shown = {"TaskFragment", "MyFragment", "BookShelfFragment", "BookCityFragment"};
        for (int i = 0; i < tabs.length; i++) {
            LiveEventBus.get("changeTab").post(tabs[i]);
            String tag = shown[i];
            waitFor(() -> shows(activity, tag));
        }

        // The first back press only shows the exit toast and keeps the activity. A second press
        // made right after it finishes the activity.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("Нажмите еще раз для выхода", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRecreatedMainScreenKeepsItsTab() {
        loginGuest("0a1b0000000062");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        controller.get().findViewById(R.id.rad_my).performClick();
        waitFor(() -> shows(controller.get(), "MyFragment"));
        // recreate() destroys the activity and builds it again from its saved state. The My tab
        // must come back as the current one, with the shelf still hidden.
        controller.recreate();
        waitFor(() -> shows(controller.get(), "MyFragment"));
        assertFalse(shows(controller.get(), "BookShelfFragment"));
    }

    @Test
    public void linksRouteToTheirScreensAndBindTheAgId() throws Exception {
        loginGuest("0a1b0000000002");
        // Each row pairs a link query with the activity it must start. The type picks the screen,
        // and the remaining parameters end up as that screen's extras.
        String[][] routes = {
                {"type=2&bid=3&ag_id=AG-77", BookDetailActivity.class.getName()},
                {"type=3&bid=2&cnum=3", ReaderScrollActivity.class.getName()},
                {"type=4&url=https%3A%2F%2Fm.reader.example%2Fe", WebActivity.class.getName()},
                {"type=6", PayActivity.class.getName()},
                {"type=8&bid=5", AuthorDetailActivity.class.getName()}};
        Intent[] opened = new Intent[routes.length];
        for (int i = 0; i < routes.length; i++) {
            Thread.sleep(520); // the screens drop a second start within 0.5 s
            main(new Intent(Intent.ACTION_VIEW, Uri.parse("ponovel://open?" + routes[i][0])));
            opened[i] = nextStartedActivity();
            assertEquals(routes[i][1], opened[i].getComponent().getClassName());
        }
        // bid 3 reaches the detail page. The reader gets a BookBean with bid 2 and chapter_num 3
        // taken from cnum. The web page gets the decoded url. The author screen receives author_id
        // 2 although its link carries bid=5.
        assertEquals(3, opened[0].getIntExtra("bid", 0));
        BookBean book = (BookBean) opened[1].getSerializableExtra(Constants.KEY_PARAM_BOOK);
        assertEquals(2, book.bid);
        assertEquals(3, book.reading_history.chapter_num);
        assertEquals("https://m.reader.example/e", opened[2].getStringExtra("url"));
        assertEquals(2, ((AuthorBean) opened[4].getSerializableExtra("authorbean")).author_id);
        // The ag_id from the first link is recorded by the server as the first of the user's
        // links.
        assertEquals("AG-77", server.userLinks(UserInfoHelper.getAuthToken())[0]);

        Thread.sleep(520);
        // A web link to a host other than the app's own starts nothing.
        main(new Intent(Intent.ACTION_VIEW, Uri.parse("ponovel://open?type=4&url=https%3A%2F%2Fother.example%2Fe")));
        assertNull(shadowOf(App.getInstance()).getNextStartedActivity()); // not the app's own page
    }

    @Test
    public void notificationTokenGoesUpOnceAndTheRemoteSwitchesAreKept() {
        loginGuest("0a1b0000000004");
        LoginActivity before = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Before any main start, key_control_mobile is unset and the phone login row is hidden.
        assertEquals(View.GONE, before.findViewById(R.id.rel_phone).getVisibility());

        main(new Intent());
        // A single main start uploads the messaging token and stores the remote switch
        // key_control_mobile as 1.
        waitFor(() -> SPUtils.getBoolean("is_upload_firebase_token", false) && SPUtils.getInt("key_control_mobile", 0) == 1);
        String[] token = new String[1];
        // token[0] is compared right after this line, so the test relies on the listener having
        // run by then.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(t -> token[0] = t.getResult());
        assertEquals(token[0], server.userLinks(UserInfoHelper.getAuthToken())[1]);
        LoginActivity after = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(View.VISIBLE, after.findViewById(R.id.rel_phone).getVisibility());
        // The same start also enables the market-score dialog.
        assertTrue(new TaskViewModel(App.getInstance()).isCanShowMarketScoreDialog());

        // Even with the messaging prefs cleared, is_upload_firebase_token is still set, so the
        // second start uploads nothing and the server keeps the first token.
        App.getInstance().getSharedPreferences("firebase_messaging", 0).edit().clear().commit(); // a new token
        main(new Intent());
        waitFor(() -> true);
        assertEquals(token[0], server.userLinks(UserInfoHelper.getAuthToken())[1]);
    }

    @Test
    public void withoutAnUpdateThePromoShowsAndItsTapActsAndIsReported() throws Exception {
        loginGuest("0a1b0000000005");
        // The same half-second gap as in the link test, so this start is not dropped as a repeat.
        Thread.sleep(520);
        main(new Intent());
        // With no newer version published, the start shows the promo dialog. Tapping its image
        // closes it and opens the book detail for bid 3.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AppActionDialog);
        Dialog promo = ShadowDialog.getLatestDialog();
        promo.findViewById(R.id.img).performClick();
        assertFalse(promo.isShowing());
        Intent detail = nextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3, detail.getIntExtra("bid", 0));

        // A fresh MainViewModel is observed on each retry of the outer wait until the server's
        // action has action_type 0.
        ActionBean[] again = new ActionBean[1];
        waitFor(() -> {
            new MainViewModel(App.getInstance()).getActionBean().observeForever(a -> again[0] = a);
            waitFor(() -> again[0] != null);
            return again[0].action_type == 0;
        });
    }

    @Test
    public void anUpdateOpensTheStoreAndAForcedOneCannotBeDismissed() {
        loginGuest("0a1b0000000006");
        // finally republishes version 109 with flag 0, so later tests start without an update
        // dialog even if an assertion fails.
        try {
            // Version 110 with flag 0 is optional. Its update button opens the Play Store details
            // page and closes the dialog.
            server.publishVersion(110, 0);
            main(new Intent());
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
            Dialog optional = ShadowDialog.getLatestDialog();
            clickText(optional.getWindow().getDecorView(), "Обновить");
            Intent store = nextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details"));
            assertFalse(optional.isShowing());

            server.publishVersion(111, 1);
            main(new Intent());
            // Waiting for a dialog other than the optional one picks up the dialog for version 111
            // with flag 1.
            waitFor(() -> ShadowDialog.getLatestDialog() != optional);
            Dialog forced = ShadowDialog.getLatestDialog();
            // The forced dialog has no later option and ignores back. It also stays open after its
            // update button has started the store.
            assertFalse(clickText(forced.getWindow().getDecorView(), "Позже"));
            forced.onBackPressed();
            clickText(forced.getWindow().getDecorView(), "Обновить");
            assertEquals(Intent.ACTION_VIEW, nextStartedActivity().getAction());
            assertTrue(forced.isShowing());
        } finally {
            server.publishVersion(109, 0);
        }
    }

    @Test
    public void readingTimeIsZeroedOnceADay() {
        loginGuest("0a1b0000000007");
        // With a last update date long past, the first start zeroes the 500 added reading time.
        // The second start, on the same day, keeps the 30 added in between.
        SPUtils.putString("last_update_date", "2000-01-01");
        UserInfoHelper.addReadingTime(500);
        main(new Intent());
        assertEquals(0, UserInfoHelper.getUserInfoBean().reading_time);
        UserInfoHelper.addReadingTime(30);
        main(new Intent());
        assertEquals(30, UserInfoHelper.getUserInfoBean().reading_time);
    }
}
