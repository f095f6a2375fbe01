/*
 * Returns a device location from the platform LocationManager and caches the first non-null result
 * in a static field for the rest of the process.
 */
package com.dalrevex.sdk.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.List;

public class LocationHelper {

    private static Location lastLocation;

    public static Location getLastLocation(Context context) {

        // After one success, later calls never query again, so the cached fix can grow arbitrarily
        // old.
        if (lastLocation != null) {

            return lastLocation;
        }

        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = lm.getProviders(true);
        // Only enabled providers are listed; GPS is tried first, and network only when GPS is not
        // enabled or has no last fix.
        if (providers.contains("gps")) {
            lastLocation = lm.getLastKnownLocation("gps");
        }

        if (lastLocation == null) {

            if (providers.contains("network")) {
                lastLocation = lm.getLastKnownLocation("network");
            } else {
                // Neither GPS nor network gave a fix, so null is returned and nothing is cached.
                return null;
            }
        }

        return lastLocation;
    }
}
