package com.dorvaza.silverhrms;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.LocationManager;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.location.LocationRequest;

import o2.f_2;
import o2.g_2;
import o2.h_2;
import o2.l_2;

import u1.b_2;
import u1.i_2;

/**
 * Reports when GPS is on, or asks the location settings client to enable it. The context must be
 * an Activity. It is cast to Activity for the listeners, the resolution dialog and the toast, and
 * any other Context throws ClassCastException.
 */
class LocationHelper {
    private final LocationManager locationManager;
    private final l_2 settingsClient;
    private final g_2 settingsRequest;
    private final Context context;

    public LocationHelper(Context context) {
        this.context = context;
        // Android system service used to interact with the underlying location APIs.
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        settingsClient = f_2.b(context);

        LocationRequest locationRequest = LocationRequest.c();
        locationRequest.z(100);
        locationRequest.y(10000L);
        locationRequest.x(2000L);

        g_2.a_2 builder = new g_2.a_2()
                .a(locationRequest);
        builder.c(true);
        settingsRequest = builder.b();
    }

    /**
     * Ignores the response. It only reports true, and only to a non-null listener.
     */
    private static void notifyGpsSuccess(GpsStatusListener listener, h_2 response) {
        if (listener != null) {
            Log.d("MainActivityClass", "GpsStatus: onSuccess");
            listener.onGpsStatus(true);
        }
    }

    private void onSettingsFailure(Exception exception) {
        // Any exception that is not a b_2 throws ClassCastException here. Status codes other than
        // 6 and 8502 are dropped without a log.
        int statusCode = ((b_2) exception).b();
        switch (statusCode) {
            case 6:
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    // Show the dialog by calling startResolutionForResult().
                    i_2 resolvable = (i_2) exception;
                    resolvable.c((Activity) context, 1001);
                } catch (IntentSender.SendIntentException sendEx) {
                    // Ignore the error.
                    Log.i("MainActivityClass", "PendingIntent unable to execute request.");
                }
                break;
            case 8502:
                // Location settings are not satisfied. However, we have no way to fix the
                // settings so we won't show the dialog.
                Log.e("MainActivityClass", "Location settings are inadequate, and cannot be fixed here. Fix in Settings.");
                Toast.makeText((Activity) context, "Location settings are inadequate, and cannot be fixed here. Fix in Settings.", Toast.LENGTH_LONG)
                        .show();
                break;
        }
    }

    public void requestLocationEnabled(GpsStatusListener gpsStatus) {
        // When GPS is already on, the listener gets true synchronously and no settings request is
        // made. The listener is never called with false, because failures go only to
        // onSettingsFailure.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (gpsStatus != null) {
                gpsStatus.onGpsStatus(true);
            }
        } else {
            settingsClient.b(settingsRequest)
                    .g((Activity) context, response
                            -> notifyGpsSuccess(gpsStatus, response))
                    .d((Activity) context, this::onSettingsFailure);
        }
    }


    public interface GpsStatusListener {
        void onGpsStatus(boolean isGpsOn);
    }
}
