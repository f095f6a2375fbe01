package com.ly.statistics.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

public class LocationUtils2 {

    public interface LocationListener {
        void onLocation(String lng, String lat);
    }

    /**
     * Reports the newest last-known location of the enabled providers, or else the next fix of the
     * network/GPS provider. Without a location permission nothing is reported.
     */
    public static void requestLocation(Context context, final LocationListener listener) {
        if (context == null || listener == null) {
            return;
        }
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Logger.debug("LocationUtils2", "no location permission");
            return;
        }
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (lm == null) {
                return;
            }
            Location best = null;
            for (String provider : lm.getProviders(true)) {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            }
            if (best != null) {
                listener.onLocation(String.valueOf(best.getLongitude()), String.valueOf(best.getLatitude()));
                return;
            }
            String provider = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
            if (!lm.isProviderEnabled(provider)) {
                return;
            }
            lm.requestSingleUpdate(provider, new android.location.LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    listener.onLocation(String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()));
                }

                @Override
                public void onStatusChanged(String provider, int status, android.os.Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            }, Looper.getMainLooper());
        } catch (SecurityException e) {
            Logger.error("LocationUtils2", "" + e);
        }
    }
}
