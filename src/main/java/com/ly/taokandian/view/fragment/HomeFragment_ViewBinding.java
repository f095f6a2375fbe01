/*
 * Wires HomeFragment's views. The constructor finds tabNavigation, vpVideo and llContent in the
 * root view by id and casts each to its field type. unbind clears the target first and then nulls
 * the three fields.
 */
package com.ly.taokandian.view.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    public HomeFragment_ViewBinding(HomeFragment homeFragment, View view) {
        this.target = homeFragment;
        // Each lookup throws if the id is missing or the view is of another type, and the message
        // names the field.
        homeFragment.tabNavigation = Utils.findRequiredViewAsType(view, R.id.tab_navigation, "field 'tabNavigation'", MagicIndicator.class);
        homeFragment.vpVideo = Utils.findRequiredViewAsType(view, R.id.vp_video, "field 'vpVideo'", ViewPager.class);
        homeFragment.llContent = Utils.findRequiredViewAsType(view, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HomeFragment homeFragment = this.target;
        if (homeFragment == null) {
            // Since target is nulled on the first unbind, any later call ends here with an
            // exception.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        homeFragment.tabNavigation = null;
        homeFragment.vpVideo = null;
        homeFragment.llContent = null;
    }
}
