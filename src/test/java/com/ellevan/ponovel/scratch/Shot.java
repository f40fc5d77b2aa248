package com.ellevan.ponovel.scratch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.ellevan.ponovel.App;
import com.ellevan.ponovel.Constants;
import com.ellevan.ponovel.ServerTest;
import com.ellevan.ponovel.UserInfoHelper;
import com.ellevan.ponovel.activity.MainActivity;
import com.ellevan.ponovel.utils.SPUtils;
import com.ellevan.ponovel.viewmodel.StartViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Shot extends ServerTest {

    static void idle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            try { Thread.sleep(20); } catch (InterruptedException e) { }
        }
    }

    static void shot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/shots", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void login() {
        Settings.Secure.putString(App.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID, "77aa88bb99cc0011");
        StartViewModel vm = new StartViewModel(App.getInstance());
        vm.getGoogleGid();
        waitFor(() -> !SPUtils.getString(Constants.KEY_GOOGLE_GID, "").isEmpty());
        vm.ykLogin();
        waitFor(() -> !UserInfoHelper.getAuthToken().isEmpty());
    }

    static <T extends Activity> T open(Class<T> c, Intent i, String name) throws Exception {
        T a = Robolectric.buildActivity(c, i).setup().get();
        idle(3000);
        shot(a, name);
        return a;
    }

    @Test
    public void screens() throws Exception {
        login();
        App app = App.getInstance();
        open(com.ellevan.ponovel.activity.BookDetailActivity.class, new Intent(app, com.ellevan.ponovel.activity.BookDetailActivity.class).putExtra("bid", 1), "detail");
        open(com.ellevan.ponovel.activity.NormalListActivity.class, new Intent(app, com.ellevan.ponovel.activity.NormalListActivity.class).putExtra("type", "romance").putExtra("title", "Романтика"), "more");
        open(com.ellevan.ponovel.activity.TagListActivity.class, new Intent(app, com.ellevan.ponovel.activity.TagListActivity.class).putExtra("tag", "Романтика"), "tag");
        open(com.ellevan.ponovel.activity.CommentListActivity.class, new Intent(app, com.ellevan.ponovel.activity.CommentListActivity.class).putExtra("bid", 1).putExtra("score", 9.2f), "comments");
        open(com.ellevan.ponovel.activity.SearchActivity.class, new Intent(app, com.ellevan.ponovel.activity.SearchActivity.class), "search");
        com.ellevan.ponovel.bean.AuthorBean ab = new com.ellevan.ponovel.bean.AuthorBean(1, "Алина Северова", server.getBaseUrl() + "img/author1.png", 2, "http://x/");
        open(com.ellevan.ponovel.activity.AuthorDetailActivity.class, new Intent(app, com.ellevan.ponovel.activity.AuthorDetailActivity.class).putExtra("authorbean", ab), "author");
    }

    @Test
    public void store() throws Exception {
        login();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1000);
        a.onMyRadioClick(a.findViewById(com.ellevan.ponovel.R.id.rad_book));
        idle(3000);
        shot(a, "store");
        Intent next;
        while ((next = shadowOf(App.getInstance()).getNextStartedActivity()) != null) System.out.println("started " + next);
    }
}
