package com.tortelix.ad.module;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;

import com.tortelix.ad.listener.LifecycleListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A view-less fragment added to the host Activity that passes its resume, pause and destroy on to
 * the ads attached to it. Contexts other than an Activity have no lifecycle to follow, so nothing
 * is attached for them.
 */
public class LifeFragment extends Fragment {
    private static final String TAG = "com.tortelix.ad.LifeFragment";

    private final List<LifecycleListener> listeners = new ArrayList<>();

    public static void attach(Context context, LifecycleListener listener) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        FragmentManager manager = activity.getFragmentManager();
        LifeFragment fragment = (LifeFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new LifeFragment();
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        }
        fragment.listeners.add(listener);
    }

    @Override
    public void onResume() {
        super.onResume();
        for (LifecycleListener l : new ArrayList<>(listeners)) {
            l.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (LifecycleListener l : new ArrayList<>(listeners)) {
            l.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (LifecycleListener l : new ArrayList<>(listeners)) {
            l.onDestroy();
        }
        listeners.clear();
    }
}
