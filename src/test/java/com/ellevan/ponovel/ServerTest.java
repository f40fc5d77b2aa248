package com.ellevan.ponovel;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.ellevan.ponovel.utils.OnClickUtils;

import java.io.IOException;
import java.lang.reflect.Field;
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
    @org.junit.Before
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

    /**
     * The app drops a screen start within half a second of the one before (OnClickUtils), and that
     * time outlives a test; a test forgets it where a user would have paused.
     */
    protected static void forgetLastClick() {
        try {
            Field last = OnClickUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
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

    /** The first view of this type under view (depth first), or null. */
    protected static <T extends android.view.View> T find(android.view.View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the shown TextViews under view, in layout order. */
    protected static java.util.List<String> shownTexts(android.view.View view) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        if (view.getVisibility() == android.view.View.VISIBLE) {
            if (view instanceof android.widget.TextView) {
                texts.add(((android.widget.TextView) view).getText().toString());
            }
            if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                    texts.addAll(shownTexts(((android.view.ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return texts;
    }

    /** Clicks the first shown TextView under view with this text; false when none shows. */
    protected static boolean clickText(android.view.View view, String text) {
        if (view.getVisibility() != android.view.View.VISIBLE) {
            return false;
        }
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            android.view.View target = view;
            while (!target.hasOnClickListeners() && target.getParent() instanceof android.view.View) {
                target = (android.view.View) target.getParent();
            }
            target.performClick();
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (clickText(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A guest on a new device (so a new user on the shared server). */
    protected static void loginGuest() {
        loginGuest(Long.toHexString(System.nanoTime()));
    }

    /** A new guest who then logs in by phone (a new number binds the guest): no longer a guest. */
    protected static void loginAccount() {
        loginGuest();
        com.ellevan.ponovel.viewmodel.PhoneLoginViewModel phone = new com.ellevan.ponovel.viewmodel.PhoneLoginViewModel(App.getInstance());
        phone.phoneNum.setValue("+7" + System.nanoTime());
        phone.password.setValue("secret");
        phone.login();
        waitFor(() -> UserInfoHelper.getUserInfoBean().is_guest == 0);
    }

    /** The user scrolls a list to its end (where a paged list asks for the next page). */
    protected static void scrollToEnd(androidx.recyclerview.widget.RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        list.onScrollStateChanged(androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE);
    }

    /** The shown view under root described as label (an icon a user taps by its label). */
    protected static android.view.View described(android.view.View root, String label) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, label, android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (android.view.View view : found) {
            if (view.isShown() && label.contentEquals(view.getContentDescription())) {
                return view;
            }
        }
        throw new AssertionError("no view is described as " + label);
    }

    private final java.util.List<android.app.Activity> alive = new java.util.ArrayList<>();

    /** Keeps the activities a test starts, which a test may leave alive (see closeActivities). */
    @org.junit.Before
    public void trackActivities() {
        App.getInstance().registerActivityLifecycleCallbacks(new CustomActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(android.app.Activity activity, android.os.Bundle savedInstanceState) {
                alive.add(activity);
            }

            @Override
            public void onActivityDestroyed(android.app.Activity activity) {
                alive.remove(activity);
            }
        });
    }

    /**
     * Ends the activities a test left alive. The event bus, Glide and the app's statics outlive a
     * test, so a screen left behind would answer the next test's events (a task screen claiming its
     * award) or load images with a Glide torn down since.
     */
    @org.junit.After
    public void closeActivities() {
        android.app.Instrumentation in = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        for (int i = alive.size() - 1; i >= 0; i--) {
            android.app.Activity a = alive.get(i);
            androidx.lifecycle.Lifecycle.State state = ((androidx.lifecycle.LifecycleOwner) a).getLifecycle().getCurrentState();
            if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
                in.callActivityOnPause(a);
            }
            if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
                in.callActivityOnStop(a);
            }
            in.callActivityOnDestroy(a);
        }
        alive.clear();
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
