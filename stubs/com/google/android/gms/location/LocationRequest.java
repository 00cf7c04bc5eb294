// Stand-in for Play services' location request: its priority and intervals.
package com.google.android.gms.location;

public class LocationRequest {
    public int priority;
    public long interval;
    public long fastestInterval;

    public static LocationRequest c() {
        return new LocationRequest();
    }

    public LocationRequest z(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest y(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest x(long millis) {
        fastestInterval = millis;
        return this;
    }
}
