/*
 * Receives Firebase Cloud Messaging callbacks and acts on two of them. A message with a
 * notification payload becomes a system notification that opens MainActivity, carrying the
 * message's data map as intent extras. A refreshed registration token is posted, signed, to the
 * server. The notification path first fetches the payload image through Glide and waits for it,
 * then builds and posts the notification. A static counter serves as both the notification ID and
 * the PendingIntent request code, so consecutive notifications get distinct IDs and do not replace
 * each other.
 */
package com.ellevan.ponovel.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.activity.MainActivity;
import com.ellevan.ponovel.net.Url;
import com.ellevan.ponovel.utils.DebugUtil;
import com.ellevan.ponovel.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import rxhttp.wrapper.param.RxHttp;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Shared by every instance of the service: used as the notification ID and the PendingIntent
     * request code, then incremented after each post. Like any static field it starts at 0 in each
     * new process.
     */
    private static int notificationSerialID;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());
        System.out.println(remoteMessage.getData());
        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            // Data-only messages, with no notification block, are only logged and printed above
            // and produce no notification.
            sendNotification(remoteMessage);
        }
    }


    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token: " + token);
        // The upload runs asynchronously; the "uploaded" preference flag is written only in its
        // success callback.
        sendRegistrationToServer(token);
    }


    private void scheduleJob() {
        OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(MyWorker.class)
                .build();
        WorkManager.getInstance(this).beginWith(work).enqueue();
    }


    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }


    /**
     * Persist token to the server, signed as MainViewModel.uploadFirebaseToken sends it; the
     * upload flag is set once the server accepts it.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {
        // Timestamp in whole seconds, e.g. 12345 ms becomes 12. The same value goes into the
        // signed map and into the form, so the server can check the signature against it.
        long ts = System.currentTimeMillis() / 1000;
        // Only ts and token are signed; the sign field itself is added to the form outside this
        // map.
        Map<String, String> map = new HashMap<>();
        map.put("ts", ts + "");
        map.put("token", token);
        // On failure the flag stays unset and the error goes to DebugUtil.error, which logs only
        // while its DEBUG constant is true.
        RxHttp.postForm(Url.save_notify_token)
                .add("sign", Url.sign(map))
                .add("ts", ts)
                .add("token", token)
                .asResponse(String.class)
                .subscribe(s -> SPUtils.putBoolean("is_upload_firebase_token", true), e -> DebugUtil.error(e.toString()));
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     */
    private void sendNotification(RemoteMessage msg) {
        RemoteMessage.Notification messageBody = msg.getNotification();
        if (messageBody == null) {
            return;
        }
        Intent i = new Intent(this, MainActivity.class);
        // CLEAR_TOP together with SINGLE_TOP reuses a MainActivity already on top instead of
        // stacking a new one, so in that case the extras arrive through onNewIntent.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Copies every data key-value pair as a String extra so MainActivity can read the push
        // parameters.
        for (String key : msg.getData().keySet()) {
            i.putExtra(key, msg.getData().get(key));
        }

        // The request code is the serial ID, so each notification keeps its own PendingIntent.
        // With a shared code, FLAG_UPDATE_CURRENT would overwrite the extras of earlier
        // notifications.
        PendingIntent contentIntent = PendingIntent.getActivity(this,
                notificationSerialID, i,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        // Blocks until Glide delivers the payload image as a bitmap. FirebaseMessagingService
        // calls onMessageReceived off the main thread, so this wait does not stall the UI.
        FutureTarget<Bitmap> futureTarget = Glide.with(this)
                .asBitmap()
                .load(msg.getNotification().getImageUrl())
                .submit();
        Bitmap bitmap = null;
        // A failed or interrupted load leaves bitmap null, and the notification is then shown
        // without a large icon.
        try {
            bitmap = futureTarget.get();
        } catch (InterruptedException | ExecutionException e) {
        }
        // Releases the Glide request and its resources once the bitmap has been taken.
        Glide.with(this).clear(futureTarget);

        String contentTitle = messageBody.getTitle();
        String contentText = messageBody.getBody();
        // BigTextStyle lets a long body expand past a single line when the notification is opened
        // out.
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(contentTitle);
        bigTextStyle.bigText(contentText);
        // The builder and the channel created below use this same ID, so the notification lands in
        // that channel.
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(messageBody.getTitle())
                        .setContentText(messageBody.getBody())
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(contentIntent)
                        .setStyle(bigTextStyle);

        if (bitmap != null) {
            notificationBuilder.setLargeIcon(bitmap);
        }


        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Re-creating a channel with an existing ID does not add a second one, so running this
            // for every message keeps a single channel.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Cloud Messaging",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        // Posts under the current serial and then advances it, e.g. the first notification uses 0
        // and the next one uses 1.
        notificationManager.notify(notificationSerialID, notificationBuilder.build());
        notificationSerialID++;
    }
}
