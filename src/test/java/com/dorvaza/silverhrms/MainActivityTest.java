/*
 * Each test sets up a MainActivity and a Dart that answers every call with "stored". It then
 * drives the channel from the Dart side. It checks the replies, the calls MainActivity makes back,
 * and its log lines, toasts and started intents. The token tests rely on the stubbed
 * FirebaseMessaging issuing a local token. The location tests set the GPS provider through
 * ShadowLocationManager before calling turnOnLocation, which the stubbed SettingsClient checks at
 * once.
 */
package com.dorvaza.silverhrms;

import static org.hamcrest.CoreMatchers.hasItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

/** The channel's jobs, through MainActivity as Robolectric launches it; the test plays Dart. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup() runs the activity through create, start and resume, so the engine and channel
     * handler exist before the Dart below attaches.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final Dart dart = new Dart(controller.get(), "stored");

    /**
     * The two extras MainActivity looks for when it is opened from a tapped notification.
     */
    private static Intent fromNotification(String message) {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("isFromNotification", true).putExtra("message", message);
    }

    @Test
    public void startSetsTheChannelHandler() {
        assertEquals("not implemented", dart.call("unknownMethod"));
    }

    @Test
    public void tokenIsSentToDartAndItsReplyLogged() {
        // Java fetches the token and sends it to Dart as onTokenReceive; Dart's answer "stored"
        // comes back and is logged as "Success: stored".
        dart.call("onTokenReceive");
        assertEquals("onTokenReceive", dart.received.get(0).method);
        // The stubbed token is a random UUID, so only its being non-empty is checked.
        assertTrue(((String) dart.received.get(0).arguments).length() > 0);
        assertThat(Dart.logs(), hasItem("Success: stored"));
    }

    @Test
    public void deleteTokenIsLogged() {
        dart.call("onDeleteToken");
        assertThat(Dart.logs(), hasItem("Successfully deleted Token"));
    }

    @Test
    public void notificationMessageIsRepliedOnlyWhenLaunchedFromANotification() {
        // The activity built for the field had no notification extras, so Java never answers and
        // the reply stays "no reply".
        assertEquals("no reply", dart.call("onNotificationMessageReceived"));
        MainActivity launched = Robolectric.buildActivity(MainActivity.class, fromNotification("hello")).setup().get();
        // A Dart answering null is enough here, since only Java's reply to Dart is checked.
        assertEquals("success: hello", new Dart(launched, null).call("onNotificationMessageReceived"));
    }

    @Test
    public void notificationIntentReachesDart() {
        // Without isFromNotification the new intent is ignored, so nothing reaches Dart.
        controller.newIntent(new Intent().putExtra("message", "not from a notification"));
        assertEquals(0, dart.received.size());

        controller.newIntent(fromNotification("hi"));
        // This time Java calls Dart itself, with the message as the argument, and logs Dart's
        // "stored" answer.
        assertEquals("onNotificationMessageReceived", dart.received.get(0).method);
        assertEquals("hi", dart.received.get(0).arguments);
        assertThat(Dart.logs(), hasItem("Success: stored"));
    }

    private ShadowLocationManager locationManager() {
        return shadowOf(controller.get().getSystemService(LocationManager.class));
    }

    @Test
    public void gpsOnIsLoggedAndTheReplyIsTrue() {
        locationManager().setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // With GPS on, the stubbed settings check succeeds at once and Java replies true.
        assertEquals("success: true", dart.call("turnOnLocation"));
        assertThat(Dart.logs(), hasItem("GpsStatus:true"));
    }

    @Test
    public void gpsOffStartsTheSettingsResolution() {
        dart.call("turnOnLocation");
        locationManager().setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // With GPS off but present, the stub fails with a ResolvableApiException and Java replies
        // false.
        assertEquals("success: false", dart.call("turnOnLocation"));
        // The stub's resolution goes through startIntentSenderForResult, which the activity shadow
        // records along with the request code MainActivity passes.
        assertEquals(1001, shadowOf(controller.get()).getLastIntentSenderRequest().requestCode);
    }

    @Test
    public void noGpsProviderShowsAToast() {
        // With no GPS provider at all, the stubbed SettingsClient fails with a plain ApiException,
        // which MainActivity reports with this toast.
        locationManager().removeProvider(LocationManager.GPS_PROVIDER);
        dart.call("turnOnLocation");
        assertEquals("Location settings are inadequate, and cannot be fixed here. Fix in Settings.",
                ShadowToast.getTextOfLatestToast());
    }
}
