// Stand-in for Play services' location settings request, made by its builder.
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.List;

public class LocationSettingsRequest {
    final List<LocationRequest> requests = new ArrayList<>();

    public static class Builder {
        private final LocationSettingsRequest request = new LocationSettingsRequest();

        public Builder addLocationRequest(LocationRequest locationRequest) {
            request.requests.add(locationRequest);
            return this;
        }

        public LocationSettingsRequest build() {
            return request;
        }

        // Always-show only changes the look of Play services' dialog; the stand-in's resolution
        // opens the location settings either way.
        public Builder setAlwaysShow(boolean alwaysShow) {
            return this;
        }
    }
}
