/*
 * Drives the start screen under Robolectric against the stub server from ServerTest. In the first
 * run the server is up, and the screen must hand over to MainActivity with a stored auth token and
 * the bookshelf fragment showing. In the second run the server is stopped, so a retry dialog must
 * appear. After a new server starts on the same port, the dialog's button must carry the start
 * through to MainActivity.
 */
package com.ellevan.ponovel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.Button;

import com.ellevan.ponovel.App;
import com.ellevan.ponovel.ServerTest;
import com.ellevan.ponovel.UserInfoHelper;
import com.ellevan.ponovel.dialog.StartNetHintDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The start: a fresh install logs in as a guest and goes on to the main screen. */
public class StartActivityTest extends ServerTest {

    /**
     * Runs before each test so the start screen always reads the same non-empty device id from the
     * secure settings.
     */
    @Before
    public void device() {
        Settings.Secure.putString(App.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    @Test
    public void freshInstallLogsInAsGuestAndShowsTheBookshelf() {
        Robolectric.buildActivity(StartActivity.class).setup();

        Intent main = nextStartedActivity();

        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertFalse(UserInfoHelper.getAuthToken().isEmpty());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // The bookshelf fragment is added asynchronously, so the test polls until it exists; a
        // direct lookup could return null and fail the visibility check.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("BookShelfFragment") != null);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("BookShelfFragment").isVisible());
    }

    @Test
    public void refusedLoginShowsRetryAndARetryGoesOn() throws Exception {
        // The port is kept so the replacement server listens on the same port the first, refused
        // login attempt used.
        int port = server.getPort();
        server.stop();
        Robolectric.buildActivity(StartActivity.class).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof StartNetHintDialog);
        // The refused login leaves the stored token empty, so the retry has a real login to
        // perform.
        assertTrue(UserInfoHelper.getAuthToken().isEmpty());

        server = new StubServer(port);
        server.start();
        // The dialog is kept before the click so its state can still be checked after the next
        // activity starts; find reaches the button inside its window.
        Dialog retry = ShadowDialog.getLatestDialog();
        find(retry.getWindow().getDecorView(), Button.class).performClick();

        assertEquals(MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertFalse(retry.isShowing());
    }
}
