/*
 * Listens for package install and replace broadcasts and, while FMAdManager.AdSelection holds an
 * installed wrapper, reports the install back to that wrapper's manager. register and unregister
 * keep one static receiver and a flag, so repeated calls are ignored. onReceive takes the package
 * name from the intent data, clears the selection, stores the name on the wrapper, and posts
 * MSG_INSTALL_SUCCESS and then MSG_ACTIVE to the manager's handler.
 */
package vip.ddmao.soft.fmsdk.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import java.net.URI;

public class FMReceiver extends BroadcastReceiver {

    private static FMReceiver instance;
    private static boolean registered = false;

    public static final String ACTION_SUPER_PACKAGE_ADDED = "flyme.intent.action.SUPER_PACKAGE_ADDED";

    /**
     * The filter needs the package data scheme because these broadcasts carry a package: URI; a
     * registration failure is logged and leaves registered false.
     */
    public static void register(Context context) {
        try {
            if (!registered) {
                instance = new FMReceiver();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.intent.action.PACKAGE_ADDED");
                intentFilter.addAction("android.intent.action.PACKAGE_REPLACED");
                intentFilter.addAction(ACTION_SUPER_PACKAGE_ADDED);
                intentFilter.addDataScheme("package");
                context.registerReceiver(instance, intentFilter);
                Logger.debug("FMReceiver register...");
                registered = true;
            }
        } catch (Exception e) {
            Logger.error("register error:" + e.toString());
        }
    }

    /**
     * If unregisterReceiver throws, the error is logged and registered stays true.
     */
    public static void unregister(Context context) {
        try {
            if (registered) {
                context.unregisterReceiver(instance);
                registered = false;
            }
        } catch (Exception e) {
            Logger.error("un register error:" + e.toString());
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Logger.debug("fm receiver action:" + action);
        if (TextUtils.isEmpty(action)) return;
        try {
            // For data such as package:com.example.app, the scheme-specific part is
            // com.example.app.
            String packageName = URI.create(intent.getDataString()).getSchemeSpecificPart();
            Logger.error("receive package name:" + packageName);

            // With no installed selection, for example before any ad has been clicked, the
            // broadcast is ignored.
            NativeAdItem wrapper = FMAdManager.AdSelection.getInstalled();
            if (wrapper != null) {
                switch (action) {
                    case Intent.ACTION_PACKAGE_ADDED:
                    case Intent.ACTION_PACKAGE_REPLACED:
                    case ACTION_SUPER_PACKAGE_ADDED:
                        // The selection is cleared first, so a second broadcast for the same
                        // install, such as PACKAGE_REPLACED after PACKAGE_ADDED, does not post the
                        // messages again.
                        FMAdManager.AdSelection.setInstalled(null);
                        wrapper.setExtraData(packageName);
                        wrapper.getAdManager().getHandler().sendEmptyMessage(FMAdManager.AdMessage.MSG_INSTALL_SUCCESS);
                        wrapper.getAdManager().getHandler().sendEmptyMessage(FMAdManager.AdMessage.MSG_ACTIVE);
                        break;
                }
            }
        } catch (Exception e) {
            Logger.error("fm receive error:" + e.toString());
        }
    }
}
