/*
 * Answers whether the app's own manifest declares a service or content provider with a given class
 * name. It asks the PackageManager for this package's info with the matching flag and compares
 * each entry's fully qualified name exactly.
 */
package com.dalrevex.sdk.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;

public class PackageComponentChecker {

    public static boolean hasService(Context context, String serviceName) {
        // A null or empty name returns false without querying the package manager.
        if (TextUtils.isEmpty(serviceName)) {
            return false;
        }
        // Any exception inside the lookup, such as a null array when the package declares no
        // components of that kind, is printed, and the method falls through to false.
        try {
            final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
            final ServiceInfo[] services = packageInfo.services;
            for (ServiceInfo service : services) {
                if (TextUtils.equals(service.name, serviceName)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean hasProvider(Context context, String providerName) {
        if (TextUtils.isEmpty(providerName)) {
            return false;
        }
        try {
            final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS);
            final ProviderInfo[] providers = packageInfo.providers;
            for (ProviderInfo provider : providers) {
                if (TextUtils.equals(provider.name, providerName)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
