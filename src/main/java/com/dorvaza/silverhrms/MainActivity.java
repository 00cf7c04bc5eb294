package com.dorvaza.silverhrms;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.window.SplashScreenView;

import androidx.core.view.WindowCompat;

import c4.b_2;

import com.google.firebase.messaging.FirebaseMessaging;

import io.flutter.embedding.android.d_2;
import io.flutter.embedding.engine.FlutterEngine;

import java.util.Objects;

import q4.c_2;
import q4.j_2;
import q4.k_2;

import x2.i_2;

public class MainActivity extends d_2 {

    k_2 methodChannel;
    FlutterEngine flutterEngine;
    boolean gpsEnabled = false;
    String messageExtraKey = "message";

    @Override
    public void C(FlutterEngine flutterEngine) {
        super.C(flutterEngine);

        // Captured once, when the engine is configured. After onNewIntent replaces the intent, the
        // "isFromNotification" check still reads this first Bundle, while the message text comes
        // from the current intent.
        Bundle extras = getIntent().getExtras();
        this.flutterEngine = flutterEngine;

        methodChannel = new k_2(flutterEngine.h().k(), "com.dorvaza.silver_hrms_v2/HRMS");

        methodChannel.e((call, result) -> onMethodCall(extras, call, result));

        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // getSplashScreen exists only from API 31. Removing the view at once ends the system
            // splash without an exit animation.
            getSplashScreen().setOnExitAnimationListener(SplashScreenView::remove);
        }
    }

    private void onMethodCall(Bundle extras, j_2 call, k_2.d_2 result) {
        switch (call.a) {
            case "onDeleteToken":
                deleteToken();
                break;
            case "onTokenReceive":
                requestToken();
                break;
            case "onNotificationMessageReceived":
                // Replies only when the activity was launched from a notification. Otherwise this
                // call gets no reply at all.
                if (extras != null && extras.getBoolean("isFromNotification")) {
                    b_2.a("MainActivityClass", "in onCreate" + extras.getString(messageExtraKey));
                    String message = getIntent().getStringExtra(messageExtraKey);
                    result.a(message);
                }
                break;
            case "turnOnLocation":
                b_2.a("MainActivityClass", "Method Invoked");
                LocationHelper locationHelper = new LocationHelper(this);
                gpsEnabled = false;
                locationHelper.requestLocationEnabled(isGpsOn -> {
                    gpsEnabled = isGpsOn;
                    logGpsStatus(isGpsOn);
                });
                // The reply is sent immediately: true only when GPS was already on. A later
                // outcome of the settings request is not sent to Dart.
                result.a(gpsEnabled);
                break;
            default:
                result.c();
                break;
        }
    }

    private static void logGpsStatus(boolean isGpsOn) {
        b_2.a("MainActivityClass", "GpsStatus:" + isGpsOn);
    }

    //region Notification Service Logic
    void deleteToken() {
        FirebaseMessaging.g().d().c(MainActivity::onTokenDeleted);
    }

    private static void onTokenDeleted(i_2 task) {
        b_2.a("MainActivityClass", task.q() ? "Successfully deleted Token" : "Token deletion Failed");
    }

    void requestToken() {
        FirebaseMessaging.g().i().c(this::onTokenReceived);
    }

    private void onTokenReceived(i_2 task) {
        if (task.q()) {
            String token = (String) task.m();
            // Pushes the token to the Dart side over the same channel. The callback only logs the
            // reply.
            methodChannel.d("onTokenReceive", token, new TokenResultCallback(this));
        } else {
            b_2.a("MainActivityClass", "Get Token Failed");
        }
    }
    //endregion

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes later getIntent() calls, such as the one in onMethodCall, read the notification
        // that brought the activity forward.
        setIntent(intent);
        if (intent.getBooleanExtra("isFromNotification", false)) {
            b_2.a("MainActivityClass", "New Intent " + intent.getStringExtra(messageExtraKey));
            // Throws NullPointerException if H() gives null.
            c_2 messenger = Objects.requireNonNull(H())
                    .h()
                    .k();
            // A new channel object with the same name reaches the same Dart handler.
            k_2 m = new k_2(messenger, "com.dorvaza.silver_hrms_v2/HRMS");
            m.d("onNotificationMessageReceived", intent.getStringExtra(messageExtraKey), new k_2.d_2() {
                @Override
                public void a(Object result) {
                    b_2.a("MainActivityClass", "Success: " + result);
                }

                @Override
                public void b(String errorCode, String errorMessage, Object errorDetails) {
                    b_2.a("MainActivityClass", "Error: " + errorMessage);
                }

                @Override
                public void c() {
                    b_2.a("MainActivityClass", "Not Implemented");
                }
            });
        }
    }
}
