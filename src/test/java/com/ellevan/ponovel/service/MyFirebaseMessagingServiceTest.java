/*
 * Drives the messaging service with Robolectric against the server inherited from ServerTest, each
 * test first logging in a guest with its own id. The first test delivers a message on a worker
 * thread, reads the notification it leaves, then follows its content intent through MainActivity
 * to the book screen. The second hands the service a new token and polls the server until it has
 * it.
 */
package com.ellevan.ponovel.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ellevan.ponovel.App;
import com.ellevan.ponovel.ServerTest;
import com.ellevan.ponovel.UserInfoHelper;
import com.ellevan.ponovel.activity.BookDetailActivity;
import com.ellevan.ponovel.activity.MainActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

/**
 * A push with a notification shows one, and its tap opens the main screen, which routes its data;
 * a refreshed token is sent to the server.
 */
public class MyFirebaseMessagingServiceTest extends ServerTest {

    @Test
    public void notificationTapOpensMainWithTheMessageData() throws Exception {
        loginGuest("0a1b0000000003");
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        RemoteMessage message = new RemoteMessage("sender", Map.of("type", "2", "bid", "4"),
                new RemoteMessage.Notification("Новая глава", "Вышла глава 3", Uri.parse(server.getBaseUrl() + "img/promo.png")));
        // the messaging SDK delivers messages on a worker thread
        Thread worker = new Thread(() -> service.onMessageReceived(message));
        worker.start();
        // join waits at most ten seconds and does not fail on timeout; if the worker is still
        // running, no notification exists yet and get(0) below throws.
        worker.join(10000);

        NotificationManager manager = (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Новая глава", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Вышла глава 3", shown.extras.getString(Notification.EXTRA_TEXT));
        assertNotNull(shown.getLargeIcon());

        // send() fires the PendingIntent as a tap would; Robolectric records the started activity
        // rather than showing it, and nextStartedActivity reads it back.
        shown.contentIntent.send();
        Intent tap = nextStartedActivity();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // Creating MainActivity with the tap intent must route the message data, type 2 with bid
        // "4", into a second start: the book detail screen.
        Robolectric.buildActivity(MainActivity.class, tap).setup();
        Intent detail = nextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(4, detail.getIntExtra("bid", 0));
    }

    @Test
    public void aRefreshedTokenReachesTheServer() {
        loginGuest("0a1b0000000061");
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("refreshed-token-1");
        // The token reaches the server asynchronously, so the test polls until index 1 of the
        // links stored for this user's auth token equals it.
        waitFor(() -> "refreshed-token-1".equals(server.userLinks(UserInfoHelper.getAuthToken())[1]));
    }
}
