// Stand-in for Play services' location settings response: the settings meet the requests.
package com.google.android.gms.location;

/**
 * Empty; Play services' response carries the location settings states.
 */
public class LocationSettingsResponse {
}
