/*
 * Binds the tab strip, pager and status bar views of a NewsFragment_baidu from its inflated layout
 * and clears them on unbind. A missing or wrongly typed view makes the constructor throw.
 */
package com.ly.taokandian.view.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewsFragment_baidu_ViewBinding implements Unbinder {
    private NewsFragment_baidu target;

    public NewsFragment_baidu_ViewBinding(NewsFragment_baidu target, View source) {
        this.target = target;
        target.tabNavigation = Utils.findRequiredViewAsType(source, R.id.tab_navigation, "field 'tabNavigation'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        // Bound as a plain View with no cast, since the fragment only sets its padding.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    }

    @Override
    public void unbind() {
        NewsFragment_baidu target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;target.tabNavigation = null;
        target.viewPager = null;
        target.statusBar = null;
    }
}
