/*
 * Hands out one lazily created registry and collects AdActivity objects in a static list. The list
 * is created on the first add, and nothing shown here reads or removes entries.
 */
package com.tortelix.ad;

import com.tortelix.ad.module.AdActivity;

import java.util.ArrayList;
import java.util.List;

public class AdActivityRegistry {
    private static AdActivityRegistry instance;
    /**
     * Static, so it is shared by every instance, and stays null until the first addActivity call.
     */
    private static List<AdActivity> activities;

    public static AdActivityRegistry getInstance() {
        if (instance == null) {
            instance = new AdActivityRegistry();
        }

        return instance;
    }

    public void addActivity(AdActivity activity) {
        if (activities == null) {
            activities = new ArrayList<>();
        }
        activities.add(activity);
    }
}
