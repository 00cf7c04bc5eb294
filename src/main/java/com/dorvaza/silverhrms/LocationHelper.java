package com.dorvaza.silverhrms;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.LocationManager;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;

/**
 * Reports when GPS is on, or asks the location settings client to enable it. The context must be
 * an Activity. It is cast to Activity for the listeners and the resolution dialog, and any other
 * Context throws ClassCastException.
 */
class LocationHelper {
    private final LocationManager locationManager;
    private final SettingsClient settingsClient;
    private final LocationSettingsRequest settingsRequest;
    private final Context context;

    public LocationHelper(Context context) {
        this.context = context;
        // Android system service used to interact with the underlying location APIs.
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        settingsClient = LocationServices.getSettingsClient(context);

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(100);
        locationRequest.setInterval(10000L);
        locationRequest.setFastestInterval(2000L);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        settingsRequest = builder.build();
    }

    /**
     * Ignores the response. It only reports true, and only to a non-null listener.
     */
    private static void notifyGpsSuccess(GpsStatusListener listener, LocationSettingsResponse response) {
        if (listener != null) {
            Log.d("MainActivityClass", "GpsStatus: onSuccess");
            listener.onGpsStatus(true);
        }
    }

    private void onSettingsFailure(Exception exception) {
        // Any exception that is not an ApiException throws ClassCastException here. Status codes
        // other than 6 and 8502 are dropped without a log.
        int statusCode = ((ApiException) exception).getStatusCode();
        switch (statusCode) {
            case 6:
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    // Show the dialog by calling startResolutionForResult().
                    ResolvableApiException resolvable = (ResolvableApiException) exception;
                    resolvable.startResolutionForResult((Activity) context, 1001);
                } catch (IntentSender.SendIntentException sendEx) {
                    // Ignore the error.
                    Log.i("MainActivityClass", "PendingIntent unable to execute request.");
                }
                break;
            case 8502:
                // Location settings are not satisfied. However, we have no way to fix the
                // settings so we won't show the dialog.
                Log.e("MainActivityClass", "Location settings are inadequate, and cannot be fixed here. Fix in Settings.");
                Toast.makeText(context, "Location settings are inadequate, and cannot be fixed here. Fix in Settings.", Toast.LENGTH_LONG)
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
            settingsClient.checkLocationSettings(settingsRequest)
                    .addOnSuccessListener((Activity) context, response
                            -> notifyGpsSuccess(gpsStatus, response))
                    .addOnFailureListener((Activity) context, this::onSettingsFailure);
        }
    }


    public interface GpsStatusListener {
        void onGpsStatus(boolean isGpsOn);
    }
}
