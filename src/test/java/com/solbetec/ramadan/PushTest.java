/*
 * Drives the Firebase messaging service directly. A new token must be stored under PushKey in
 * SharedPrefs and then sent with list requests. A notification message must post one notification
 * whose tap opens the splash screen, and a data message must enqueue MyWorker and run it to
 * success. The token test likes a news item under one token, then installs a second token and
 * reopens the item to find it likeable again with one like, so likes are kept per token.
 */
package com.solbetec.ramadan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ImageView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.firebase.messaging.RemoteMessage;
import com.solbetec.ramadan.pushnotification.MyFirebaseMessagingService;
import com.solbetec.ramadan.pushnotification.MyWorker;
import com.solbetec.ramadan.ui.main.MainActivity;
import com.solbetec.ramadan.ui.newsDetails.NewsDetailsActivity;
import com.solbetec.ramadan.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void newTokenIsInstalledAndListsSendItAsTokenId() throws Exception {
        MainActivity main = App.start();
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // install returns only once the token is stored, so the list requests that follow can read
        // it.
        install(service, "push-token-1");
        NewsDetailsActivity details = openNews(main);
        ImageView like = details.findViewById(R.id.like_image_view);
        like.performClick();
        // Waits for the button to disable, which marks the like as recorded, before reopening the
        // item.
        App.idleUntil(() -> !like.isEnabled());

        // The list sends the stored token: the item shows liked under push-token-1 only.
        assertFalse(openNews(main).findViewById(R.id.like_image_view).isEnabled());
        install(service, "push-token-2");
        details = openNews(main);
        assertTrue(details.findViewById(R.id.like_image_view).isEnabled());
        // The count stays at 1, the like made under push-token-1, while the new token may like
        // again.
        assertEquals("1", App.text(details.getWindow().getDecorView(), R.id.no_of_likes));
    }

    @Test
    public void notificationOpensTheSplash() throws Exception {
        Bundle bundle = new Bundle();
        // The gcm.notification.e flag set to "1" makes RemoteMessage treat the bundle as a
        // notification message carrying this title and body.
        bundle.putString("gcm.notification.e", "1");
        bundle.putString("gcm.notification.title", "رمضان كريم");
        bundle.putString("gcm.notification.body", "درس اليوم بعد العصر");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(bundle));

        Application context = RuntimeEnvironment.getApplication();
        List<Notification> posted = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("رمضان كريم", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("درس اليوم بعد العصر", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
        // Sending the content intent starts its activity on the application, whose shadow records
        // it.
        posted.get(0).contentIntent.send();
        Intent started = shadowOf(context).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void dataMessageRunsMyWorker() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // The test WorkManager runs enqueued work synchronously, so the worker has finished by the
        // time its info is read.
        WorkManagerTestInitHelper.initializeTestWorkManager(context);
        Bundle bundle = new Bundle();
        // Without the notification flag, the bundle is a data-only message.
        bundle.putString("day", "1");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(bundle));

        // Looks work up by the worker's class name, which WorkManager adds as a tag to every
        // request.
        List<WorkInfo> work = WorkManager.getInstance(context).getWorkInfosByTag(MyWorker.class.getName()).get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.SUCCEEDED, work.get(0).getState());
    }

    private static void install(MyFirebaseMessagingService service, String token) throws InterruptedException {
        service.onNewToken(token);
        SharedPreferences prefs = service.getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE);
        // Polls until PushKey equals the token; the empty default means a missing key simply keeps
        // the wait going.
        App.idleUntil(() -> token.equals(prefs.getString("PushKey", "")));
    }

    // Opens the news section afresh and the second news item, "مسابقة رمضان اليومية".
    private static NewsDetailsActivity openNews(MainActivity main) throws InterruptedException {
        App.openSection(main, 12);
        App.row(main.findViewById(R.id.main_fragment), 1).performClick();
        NewsDetailsActivity details = App.launch(NewsDetailsActivity.class, main);
        // Idles the main looper so that the details screen has bound its data before its like
        // state is read.
        shadowOf(Looper.getMainLooper()).idle();
        return details;
    }
}
