package com.ellevan.ponovel;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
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

    /**
     * Each test is a fresh start of the app, but the JVM keeps the app's static state between tests:
     * it is set back to what a new process holds (singletons over the last test's files, the
     * fast-click clock, the unlocked-chapter list).
     */
    @Before
    public void freshProcess() throws ReflectiveOperationException {
        String[][] statics = {{"utils.OnClickUtils", "lastClickTime"}, {"reader.utils.BookPagesRecorder", "usedNumberManager"},
                {"reader.SettingsManager", "manager"}, {"db.GrennDBHelper", "instance"}, {"reader.ChapterHelper", "mInstance"},
                {"reader.ChapterHelper", "chapterMap"}, {"reader.ReaderModelHelper", "mInstance"},
                {"reader.ReaderModelHelper", "chapterMap"}, {"reader.utils.DialogUtil", "sLoading"}};
        for (String[] s : statics) {
            java.lang.reflect.Field field = Class.forName("com.ellevan.ponovel." + s[0]).getDeclaredField(s[1]);
            field.setAccessible(true);
            field.set(null, field.getType() == long.class ? (Object) 0L : null);
        }
        com.ellevan.ponovel.reader.ChapterVipState.clear();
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

    /** A device (ANDROID_ID) logged in as a guest the way the start does: device id, then yk_login. */
    protected static void loginGuest(String androidId) {
        android.provider.Settings.Secure.putString(App.getInstance().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, androidId);
        com.ellevan.ponovel.viewmodel.StartViewModel start = new com.ellevan.ponovel.viewmodel.StartViewModel(App.getInstance());
        Object[] done = new Object[1];
        start.getGoogleGid().observeForever(id -> start.ykLogin().observeForever(ok -> done[0] = ok));
        waitFor(() -> done[0] != null);
        if (!Boolean.TRUE.equals(done[0])) {
            throw new AssertionError("guest login refused");
        }
    }

    /** The next activity the app starts, waiting for it. */
    protected static android.content.Intent nextStartedActivity() {
        android.content.Intent[] next = new android.content.Intent[1];
        waitFor(() -> (next[0] = shadowOf(App.getInstance()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** A signed call to the server as the app's current user (e.g. to set up state), answering its JSON. */
    protected static String call(String path, String... keyValues) {
        java.util.Map<String, String> form = new java.util.HashMap<>();
        form.put("ts", String.valueOf(System.currentTimeMillis() / 1000));
        for (int i = 0; i < keyValues.length; i += 2) {
            form.put(keyValues[i], keyValues[i + 1]);
        }
        rxhttp.wrapper.param.RxHttpFormParam post = rxhttp.wrapper.param.RxHttp.postForm(path)
                .add("sign", com.ellevan.ponovel.net.Url.sign(form));
        form.forEach(post::add);
        return post.asString().blockingFirst();
    }

    /** A fresh server on the same port: undoes what a test changed in the server's data. */
    protected static void restartServer() throws IOException {
        int port = server.getPort();
        server.stop();
        server = new StubServer(port);
        server.start();
    }

    /** The first view under root (depth first) showing exactly this text. */
    protected static android.view.View viewWithText(android.view.View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(String.valueOf(((android.widget.TextView) root).getText()))) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.view.View found = viewWithText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What a pull down on a SmartRefreshLayout ends in: its refresh listener runs (autoRefresh does not reach it here). */
    protected static void pullDown(com.scwang.smart.refresh.layout.SmartRefreshLayout layout) {
        com.scwang.smart.refresh.layout.listener.OnRefreshListener listener = field(layout, "mRefreshListener");
        listener.onRefresh(layout);
    }

    /** What a pull up at the end of a SmartRefreshLayout ends in: its load-more listener runs. */
    protected static void pullUp(com.scwang.smart.refresh.layout.SmartRefreshLayout layout) {
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener listener = field(layout, "mLoadMoreListener");
        listener.onLoadMore(layout);
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(com.scwang.smart.refresh.layout.SmartRefreshLayout layout, String name) {
        try {
            java.lang.reflect.Field field = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(layout);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static long lastAction;

    /**
     * A user's action: the app drops taps that follow another within 500 ms (OnClickUtils), a
     * person's are further apart.
     */
    protected static void userAction(Runnable action) {
        waitFor(() -> System.currentTimeMillis() - lastAction > 550);
        action.run();
        lastAction = System.currentTimeMillis();
    }

    protected static void tap(android.view.View view) {
        userAction(view::performClick);
    }
}
