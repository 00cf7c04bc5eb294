// Stand-in for Play services' location settings request, made by its builder a_2.
package o2;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
    final List<LocationRequest> requests;

    g_2(List<LocationRequest> requests) {
        this.requests = requests;
    }

    public static class a_2 {
        private final List<LocationRequest> requests = new ArrayList<>();

        public a_2 a(LocationRequest request) {
            requests.add(request);
            return this;
        }

        public g_2 b() {
            return new g_2(new ArrayList<>(requests));
        }

        // Always-show only changes the look of Play services' dialog; the stand-in's resolution
        // opens the location settings either way.
        public a_2 c(boolean alwaysShow) {
            return this;
        }
    }
}
