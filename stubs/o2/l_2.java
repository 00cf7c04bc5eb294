// Stand-in for Play services' settings client (a device service): checks the requests against
// the device's location providers.
package o2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.location.LocationRequest;

import x2.i_2;

public class l_2 {
    private final Context context;

    l_2(Context context) {
        this.context = context;
    }

    public i_2<h_2> b(g_2 request) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean needsGps = false;
        for (LocationRequest locationRequest : request.requests) {
            needsGps |= locationRequest.priority == 100;
        }
        if (!needsGps || manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return new i_2<>(new h_2(), null);
        }
        if (!manager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
            return new i_2<>(null, new u1.b_2(8502));
        }
        PendingIntent resolution = PendingIntent.getActivity(context, 0,
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
        return new i_2<>(null, new u1.i_2(6, resolution));
    }
}
