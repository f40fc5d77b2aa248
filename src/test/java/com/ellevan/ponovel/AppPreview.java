package com.ellevan.ponovel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app the way Android does, with Robolectric as the host, against the server stand-in:
 * the manifest's application (App) is created by Robolectric, then this host launches the
 * activity the manifest marks MAIN/LAUNCHER and every activity the app starts after it, running
 * the main looper, until MainActivity shows. It writes a PNG of each activity that shows under
 * target/screenshots and prints the paths. Run: mvn -q test -Dtest=AppPreview (the normal test
 * run leaves this class out).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppPreview extends ServerTest {

    @Test
    public void start() throws Exception {
        App app = App.getInstance();
        // a device has an ANDROID_ID; the app falls back to it for its device id
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5c1a7e0d94b2f368");
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        launch.setClassName(app, launchers.get(0).activityInfo.name);

        Activity shown = start(launch);
        int shot = 0;
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                shot = screenshot(shown, shot);
                shown = start(next);
                if (shown instanceof com.ellevan.ponovel.activity.MainActivity) {
                    idle(2000);
                    screenshot(shown, shot);
                    return;
                }
            }
        }
        screenshot(shown, shot);
        throw new AssertionError("MainActivity did not show; last activity: " + shown.getClass().getName());
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(500);
        return activity;
    }

    private static void idle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private static int screenshot(Activity activity, int index) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screenshots", (index + 1) + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
        return index + 1;
    }
}
