/*
 * Connects the Flutter app to native code over the method channel
 * "com.dorvaza.silver_hrms_v2/HRMS". configureFlutterEngine registers onMethodCall as the handler,
 * which deletes or fetches the messaging token, returns a notification message, or asks
 * LocationHelper to turn on GPS. A fetched token is pushed back to Dart by invoking
 * "onTokenReceive" on the same channel. When a notification intent reaches the running activity,
 * onNewIntent sends its "message" extra to Dart as "onNotificationMessageReceived".
 */
package com.dorvaza.silverhrms;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.window.SplashScreenView;

import androidx.core.view.WindowCompat;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import io.flutter.Log;
import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Objects;

public class MainActivity extends FlutterActivity {

    /**
     * Assigned in configureFlutterEngine. onTokenReceived uses it to send the token, so a token
     * fetch must follow engine configuration.
     */
    MethodChannel methodChannel;
    FlutterEngine flutterEngine;
    /**
     * Written by the GpsStatusListener callback and reset before each "turnOnLocation" request.
     */
    boolean gpsEnabled = false;
    String messageExtraKey = "message";

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);

        Bundle extras = getIntent().getExtras();
        this.flutterEngine = flutterEngine;

        // The name must match the Dart side and the channel built in onNewIntent.
        methodChannel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "com.dorvaza.silver_hrms_v2/HRMS");

        // The extras are captured once, here. A later intent set by onNewIntent does not change
        // what the handler checks.
        methodChannel.setMethodCallHandler((call, result) -> onMethodCall(extras, call, result));

        // With false, app content is laid out behind the status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On Android 12 and later, the splash view is removed as soon as it may exit, with no
            // exit animation.
            getSplashScreen().setOnExitAnimationListener(SplashScreenView::remove);
        }
    }

    private void onMethodCall(Bundle extras, MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "onDeleteToken":
                deleteToken();
                break;
            case "onTokenReceive":
                requestToken();
                break;
            case "onNotificationMessageReceived":
                // The flag is checked on the captured extras, but the message is read from the
                // current intent. When the flag is false or the extras are null, this call gets no
                // reply.
                if (extras != null && extras.getBoolean("isFromNotification")) {
                    Log.d("MainActivityClass", "in onCreate" + extras.getString(messageExtraKey));
                    String message = getIntent().getStringExtra(messageExtraKey);
                    result.success(message);
                }
                break;
            case "turnOnLocation":
                Log.d("MainActivityClass", "Method Invoked");
                LocationHelper locationHelper = new LocationHelper(this);
                // Without this reset, a true from an earlier call could be reported. The listener
                // runs before the reply only when GPS is already on.
                gpsEnabled = false;
                locationHelper.requestLocationEnabled(isGpsOn -> {
                    gpsEnabled = isGpsOn;
                    logGpsStatus(isGpsOn);
                });
                // The reply is sent immediately: true only when GPS was already on. A later
                // outcome of the settings request is not sent to Dart.
                result.success(gpsEnabled);
                break;
            default:
                result.notImplemented();
                break;
        }
    }

    private static void logGpsStatus(boolean isGpsOn) {
        Log.d("MainActivityClass", "GpsStatus:" + isGpsOn);
    }

    //region Notification Service Logic
    void deleteToken() {
        // The outcome is only logged, and Dart is not told.
        FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener(MainActivity::onTokenDeleted);
    }

    private static void onTokenDeleted(Task<Void> task) {
        Log.d("MainActivityClass", task.isSuccessful() ? "Successfully deleted Token" : "Token deletion Failed");
    }

    void requestToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(this::onTokenReceived);
    }

    private void onTokenReceived(Task<String> task) {
        if (task.isSuccessful()) {
            String token = task.getResult();
            // Dart's reply is handled by TokenResultCallback, which only logs it.
            methodChannel.invokeMethod("onTokenReceive", token, new TokenResultCallback(this));
        } else {
            Log.d("MainActivityClass", "Get Token Failed");
        }
    }
    //endregion

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent() calls, including the "onNotificationMessageReceived" channel call,
        // then read this intent's extras.
        setIntent(intent);
        if (intent.getBooleanExtra("isFromNotification", false)) {
            Log.d("MainActivityClass", "New Intent " + intent.getStringExtra(messageExtraKey));
            // Throws NullPointerException if getFlutterEngine() gives null.
            BinaryMessenger messenger = Objects.requireNonNull(getFlutterEngine())
                    .getDartExecutor()
                    .getBinaryMessenger();
            // This channel has no handler. It is used only to call into Dart.
            MethodChannel channel = new MethodChannel(messenger, "com.dorvaza.silver_hrms_v2/HRMS");
            channel.invokeMethod("onNotificationMessageReceived", intent.getStringExtra(messageExtraKey), new MethodChannel.Result() {
                @Override
                public void success(Object result) {
                    Log.d("MainActivityClass", "Success: " + result);
                }

                @Override
                public void error(String errorCode, String errorMessage, Object errorDetails) {
                    Log.d("MainActivityClass", "Error: " + errorMessage);
                }

                @Override
                public void notImplemented() {
                    Log.d("MainActivityClass", "Not Implemented");
                }
            });
        }
    }
}
