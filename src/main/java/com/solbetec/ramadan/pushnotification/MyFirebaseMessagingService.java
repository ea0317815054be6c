/*
 * Receives Firebase Cloud Messaging events. For each incoming message it queues a one-off MyWorker
 * job when the message has a data payload, and posts a system notification when it has a
 * notification payload. When the registration token changes, it POSTs the token with an empty
 * mobile field to an install endpoint through Volley. After a successful reply it stores the token
 * as "PushKey" in the "SharedPrefs" preferences, where the archive screen reads it. Notification
 * ids come from a counter kept in those same preferences.
 */
package com.solbetec.ramadan.pushnotification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.solbetec.ramadan.R;
import com.solbetec.ramadan.ui.splash.SplashActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            // The data check and the notification check are independent, so a message carrying
            // both enqueues the job and also posts a notification.
            scheduleJob();
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            // The body is passed before the title, matching sendNotification's parameter order.
            sendNotification(remoteMessage.getNotification().getBody(), remoteMessage.getNotification().getTitle());
        }
    }

    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token received");

        // The mobile field is sent empty, and the token is stored locally only after the server
        // responds successfully.
        volleyPost(token, "");
    }

    /**
     * Schedule async work using WorkManager.
     */
    private void scheduleJob() {
        // The request carries no input data, and MyWorker never reads the message contents.
        OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(MyWorker.class)
                .build();
        WorkManager.getInstance().beginWith(work).enqueue();
    }

    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }

    private void sendRegistrationToServer(String token) {
    }

    private void sendNotification(String body, String title) {
        Intent intent = new Intent(this, SplashActivity.class);
        // If SplashActivity is already in the task, the activities above it are closed and it
        // comes to the front.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Every notification shares one pending intent, which stays valid for each tap.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        // The app name serves as the channel id, so the builder and the channel created below
        // refer to the same channel.
        String channelId = getString(R.string.app_name);
        Uri defaultSoundUri = RingtoneManager
                .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.icon)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Registering an id that already exists leaves the existing channel in place, so
            // repeating this for every notification creates no duplicates.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        // Each notification gets its own id so earlier ones are not replaced.
        SharedPreferences prefs = this.getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE);
        // The counter defaults to 0, so the first notification uses id 1. If 4 is stored, this
        // notification is shown with id 5 and 5 is saved back.
        int notificationId = prefs.getInt("num", 0);
        notificationId++;
        notificationManager.notify(notificationId, notificationBuilder.build());
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("num", notificationId);
        editor.apply();
    }

    /**
     * Builds a fresh request queue per call and stops it once the answer came; a JSON error only
     * drops fields, and the request is still sent.
     */
    public void volleyPost(String mToken, String Mobile) {
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("token", mToken);
            jsonParams.put("mobile", Mobile);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The endpoint is read from the system property ramadan.install.url, with a built-in
        // default when the property is unset.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                System.getProperty("ramadan.install.url", "https://api.example/api/MobileAPI/install"),
                jsonParams,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        requestQueue.stop();
                        System.out.println(response);
                        SharedPreferences prefs = MyFirebaseMessagingService.this.getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        // The saved token is the one just sent, captured from the method argument.
                        // The archive screen later sends it as TokenId.
                        editor.putString("PushKey", mToken);
                        editor.apply();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
                // On failure nothing is stored, so PushKey keeps its previous value or stays
                // absent.
                error.printStackTrace();
            }
        });

        requestQueue.add(request);
    }
}
