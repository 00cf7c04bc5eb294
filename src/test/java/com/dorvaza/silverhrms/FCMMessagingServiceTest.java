/*
 * Robolectric tests that call FCMMessagingService's callbacks directly and read what it posts
 * through the shadow NotificationManager. A data message with title, content and id yields a
 * notification under that id. Tapping it would open MainActivity with the message, while an empty
 * map posts nothing. The image test serves a PNG and an empty body from a local JDK HttpServer. It
 * checks that loadCircularBitmap keeps the size, clears the corners and gives null when nothing
 * can be decoded.
 */
package com.dorvaza.silverhrms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.firebase.messaging.RemoteMessage;
import com.hrms.electrotherm.R;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class FCMMessagingServiceTest {
    /**
     * JUnit makes a new test instance per method, so each test gets a fresh service and starts
     * with no notifications.
     */
    private final FCMMessagingService service = Robolectric.setupService(FCMMessagingService.class);
    private final ShadowNotificationManager notifications =
            shadowOf(service.getSystemService(NotificationManager.class));

    @Test
    public void dataMessagePostsANotificationThatOpensMainActivity() {
        service.onMessageReceived(new RemoteMessage(Map.of("title", "Payslip", "content", "June is out", "id", "42")));
        // The "id" value "42" becomes the notification id, so the notification is looked up by 42.
        Notification notification = notifications.getNotification(42);
        assertEquals("Payslip", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("June is out", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Notification Channel", notification.getChannelId());
        assertEquals(Color.parseColor("#3641d3"), notification.color);
        assertEquals(R.drawable.ic_notification_icon, notification.getSmallIcon().getResId());
        // The PendingIntent's saved intent is what a tap would launch; MainActivity reads
        // isFromNotification and message from it.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("isFromNotification", false));
        assertEquals("June is out", intent.getStringExtra("message"));
    }

    @Test
    public void emptyDataMessagePostsNothing() {
        // With no title, content or id, nothing is posted at all, not even a blank notification.
        service.onMessageReceived(new RemoteMessage(Map.of()));
        assertEquals(0, notifications.size());
    }

    @Test
    public void newTokenIsLogged() {
        service.onNewToken("new-token");
        assertEquals("token received", ShadowLog.getLogsForTag("FireBaseService").get(0).msg);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void imageIsClippedToAnOvalAndAFailedDownloadGivesNull() throws Exception {
        Bitmap image = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the OS choose a free port, which is read back below with
        // getAddress().getPort().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/image.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.createContext("/empty", exchange -> {
            // A length of -1 tells HttpServer there is no body, so this path answers 200 with zero
            // bytes.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            Bitmap oval = service.loadCircularBitmap(base + "/image.png");
            assertEquals(40, oval.getWidth());
            assertEquals(20, oval.getHeight());
            // Pixel (0,0) lies outside the oval inscribed in the 40×20 image, so it is fully
            // transparent; the centre (20,10) keeps the red.
            assertEquals(0, Color.alpha(oval.getPixel(0, 0)));
            assertEquals(Color.RED, oval.getPixel(20, 10));
            // HttpServer answers an unregistered path with 404; both that and the empty body must
            // give null rather than throw.
            assertNull(service.loadCircularBitmap(base + "/missing.png"));
            assertNull(service.loadCircularBitmap(base + "/empty"));
        } finally {
            // Runs even when an assertion fails, so the server and its port are always released.
            server.stop(0);
        }
    }
}
