/*
 * Exercises the settings screen against the stub server. The first test covers the auto-unlock
 * toggle and its stored flag, and the cache size and clearing after Glide has downloaded an image.
 * It also checks the version label and the rows that open web pages or, for a guest, the login
 * screen. The second test logs out of a Google account, which brings back a new guest from the
 * server. It then logs in again and confirms the switch dialog, after which the guest token is
 * kept aside, and a second logout restores it. googleLogin and logout replay the user's taps for
 * these steps.
 */
package com.ellevan.ponovel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ellevan.ponovel.App;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.ServerTest;
import com.ellevan.ponovel.UserInfoHelper;
import com.ellevan.ponovel.dialog.AppHintDialog;
import com.ellevan.ponovel.utils.SPUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Settings: auto-unlock, cache, version, the pages, login for guests, and logout. */
public class SystemSetActivityTest extends ServerTest {

    /**
     * Builds and fully sets up a new settings activity on each call, so a later screen sees
     * whatever state an earlier logout left behind.
     */
    private static SystemSetActivity settings() {
        return Robolectric.buildActivity(SystemSetActivity.class).setup().get();
    }

    /**
     * Reads the shown text of a TextView by id; a cast failure means the id names another view
     * type.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void switchesCacheVersionPagesAndLoginForGuests() throws Exception {
        loginGuest("0a1b0000000041");
        Glide.tearDown(); // Glide outlives a test; this one's cache folder starts empty
        // Glide's submit().get() blocks and may not run on the main thread, so the download runs
        // on its own thread. join waits up to 10 seconds so the image is in the cache before the
        // size is read.
        Thread cover = new Thread(() -> {
            try {
                Glide.with(App.getInstance()).downloadOnly().load(server.getBaseUrl() + "img/promo.png").submit().get();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        cover.start();
        cover.join(10000);
        SystemSetActivity set = settings();
        assertEquals("V1.0.9", text(set, R.id.tv_version));

        // The same row is tapped twice: the first tap turns auto-unlock on (1), the second turns
        // it back off (0), so the row toggles rather than only sets.
        clickText(set.getWindow().getDecorView(), "Автопокупка следующей главы");
        assertEquals(1, UserInfoHelper.isAutoLock());
        clickText(set.getWindow().getDecorView(), "Автопокупка следующей главы");
        assertEquals(0, UserInfoHelper.isAutoLock());

        // The size is non-zero because of the image downloaded above; the label updates
        // asynchronously after clearing, so the test polls for 0B.
        assertNotEquals("0B", text(set, R.id.tv_cache));
        set.findViewById(R.id.rel_clear_cache).performClick();
        waitFor(() -> "0B".equals(text(set, R.id.tv_cache)));
        assertEquals("Кэш очищен", ShadowToast.getTextOfLatestToast());

        // rows and urls are parallel arrays. The first two rows open WebActivity with these
        // addresses; the third, labelled login for a guest, opens LoginActivity with no url extra,
        // hence null.
        int[] rows = {R.id.rel_yszc, R.id.rel_service, R.id.tv_exit_login};
        String[] urls = {"https://m.reader.example/article/privacy.html", "https://m.reader.example/article/agreement.html", null};
        assertEquals("Войти", text(set, R.id.tv_exit_login));
        for (int i = 0; i < rows.length; i++) {
            forgetLastClick();
            set.findViewById(rows[i]).performClick();
            Intent opened = nextStartedActivity();
            assertEquals((i < 2 ? WebActivity.class : LoginActivity.class).getName(), opened.getComponent().getClassName());
            assertEquals(urls[i], opened.getStringExtra("url"));
        }
    }

    @Test
    public void logoutAsksTheServerForANewGuestOrRestoresTheKeptGuestToken() {
        loginGuest("0a1b0000000042");
        try {
            googleLogin("g-42");
            // The Google account's token and uid are kept to compare after logout and after
            // logging in again.
            String account = UserInfoHelper.getAuthToken();
            int uid = UserInfoHelper.getUserInfoBean().uid;

            SystemSetActivity set = settings();
            assertEquals("Выйти", text(set, R.id.tv_exit_login));
            // Logging out of the Google account fetches a new guest from the server, so the token
            // changes and is_guest becomes 1.
            logout(set);
            waitFor(set::isFinishing);
            String newGuest = UserInfoHelper.getAuthToken();
            assertNotEquals(account, newGuest);
            assertEquals(1, UserInfoHelper.getUserInfoBean().is_guest);

            // Logging in while a guest leaves a switch dialog open. Confirming it brings back the
            // same uid and keeps the guest token under YK_TOKEN.
            googleLogin("g-42");
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
            waitFor(() -> UserInfoHelper.getUserInfoBean().uid == uid);
            assertEquals(newGuest, SPUtils.getString(UserInfoHelper.YK_TOKEN, ""));

            // With a kept guest token, the screen is finishing right after the click with no wait.
            // The kept token becomes the auth token, and YK_TOKEN is cleared to the empty string.
            SystemSetActivity again = settings();
            logout(again);
            assertTrue(again.isFinishing());
            assertEquals(newGuest, UserInfoHelper.getAuthToken());
            assertEquals("", SPUtils.getString(UserInfoHelper.YK_TOKEN, ""));
        } finally {
            // Clears the signed-in Google account so later tests start without one, even when an
            // assertion above failed.
            GoogleSignIn.setAccount(null, null, null);
        }
    }

    /** Signs in with this Google account the way the login screen does; a switch dialog is left open. */
    private static void googleLogin(String id) {
        // The id token is built from the account id, so each account gets a distinct one.
        GoogleSignIn.setAccount(id, "Читатель", "google-id-token-" + id);
        forgetLastClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("justFinish", true)).setup().get();
        // The last dialog is noted before the tap so the wait below accepts only a newly shown
        // AppHintDialog, not one left from an earlier step.
        Dialog before = ShadowDialog.getLatestDialog();
        clickText(login.getWindow().getDecorView(), "Войти через Google");
        // Answers the sign-in intent the login screen started with RESULT_OK, standing in for the
        // Google sign-in screen's reply.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        // The wait ends either when the login screen finishes or when a new AppHintDialog, the
        // account switch prompt, is showing.
        waitFor(() -> login.isFinishing() || ShadowDialog.getLatestDialog() instanceof AppHintDialog && ShadowDialog.getLatestDialog() != before);
    }

    private static void logout(SystemSetActivity set) {
        set.findViewById(R.id.tv_exit_login).performClick();
        // The logout confirmation must be an AppHintDialog; the assertion fails at once if another
        // dialog showed.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof AppHintDialog);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the dialog binds its buttons
        ask.findViewById(R.id.btn_positive).performClick();
    }
}
