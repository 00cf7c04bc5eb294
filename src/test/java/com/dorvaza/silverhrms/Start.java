/*
 * A runnable walk-through rather than a check: it asserts nothing and prints each step. It sets up
 * MainActivity with a Dart answering "ok from Dart" and sends each channel method, including an
 * unknown one. Next FCMMessagingService takes a new token and a data message, and the run reads
 * notification 7 from the shadow NotificationManager. Last, it hands that notification's tap
 * intent to the running activity, which passes the message on to Dart.
 */
package com.dorvaza.silverhrms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The start, which the README describes: `mvn -q test -Dtest=Start`. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() {
        // Set before anything starts so every log line, from MainActivity and the service alike,
        // is printed.
        ShadowLog.stream = System.out;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Dart dart = new Dart(controller.get(), "ok from Dart");
        for (String method : new String[]{"onTokenReceive", "onNotificationMessageReceived",
                "turnOnLocation", "onDeleteToken", "unknownMethod"}) {
            System.out.println("Dart calls " + method + ": " + dart.call(method));
        }

        // The service posts through the same application's NotificationManager, so the
        // notification can be read back by its id.
        FCMMessagingService service = Robolectric.setupService(FCMMessagingService.class);
        service.onNewToken("token-from-host");
        service.onMessageReceived(new RemoteMessage(Map.of("title", "Leave approved",
                "content", "Your leave for Friday is approved", "id", "7")));
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(7);
        System.out.println("Notification 7: " + notification.extras.getString(Notification.EXTRA_TITLE)
                + " / " + notification.extras.getString(Notification.EXTRA_TEXT));

        System.out.println("Tapping the notification");
        // newIntent delivers the intent as a tap would while the activity is already running, so
        // Dart prints the onNotificationMessageReceived call.
        controller.newIntent(shadowOf(notification.contentIntent).getSavedIntent());
    }
}
