// Stand-in for Play services' location request: its priority; the intervals matter to no caller.
package com.google.android.gms.location;

public class LocationRequest {
    int priority;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    /**
     * Ignores the interval, which Play services keeps.
     */
    public LocationRequest setInterval(long millis) {
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        return this;
    }
}
