package com.ellevan.ponovel;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellevan.ponovel.utils.SPUtils;
import com.ellevan.ponovel.viewmodel.PhoneLoginViewModel;
import com.ellevan.ponovel.viewmodel.StartViewModel;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Base of the tests that run the app against the server stand-in: one server on a free loopback
 * port, which the app is pointed at (the ponovel.api setting) before each test's App.onCreate.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        if (server == null) {
            server = new StubServer(0);
            server.start();
        }
        System.setProperty("ponovel.api", server.getBaseUrl());
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in as a guest the way the start does (device id, then yk_login). */
    protected static void loginGuest() {
        Settings.Secure.putString(App.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID,
                Long.toHexString(System.nanoTime()));
        StartViewModel start = new StartViewModel(App.getInstance());
        start.getGoogleGid();
        waitFor(() -> !SPUtils.getString(Constants.KEY_GOOGLE_GID, "").isEmpty());
        start.ykLogin();
        waitFor(() -> !UserInfoHelper.getAuthToken().isEmpty());
    }

    /** A guest who then logs in by phone (a new number binds the guest account): no longer a guest. */
    protected static void loginAccount() {
        loginGuest();
        PhoneLoginViewModel phone = new PhoneLoginViewModel(App.getInstance());
        phone.phoneNum.setValue("+7" + System.nanoTime());
        phone.password.setValue("secret");
        phone.login();
        waitFor(() -> UserInfoHelper.getUserInfoBean().is_guest == 0);
    }

    /** The next activity the app started, waiting for it. */
    protected static Intent nextActivity() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(App.getInstance()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The texts of the shown TextViews under view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** A user's taps are further apart than the app's fast-click gap (OnClickUtils, wall-clock time). */
    protected static void pauseBetweenTaps() {
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The user scrolls a list to its end (where a paged list asks for the next page). */
    protected static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    /** The shown view under root whose text is text (what a user taps by its label). */
    protected static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown() && ((TextView) view).getText().toString().equals(text)) {
                return view;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    /** The shown view under root described as label (an icon a user taps by its label). */
    protected static View described(View root, String label) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : found) {
            if (view.isShown() && label.contentEquals(view.getContentDescription())) {
                return view;
            }
        }
        throw new AssertionError("no view is described as " + label);
    }
}
