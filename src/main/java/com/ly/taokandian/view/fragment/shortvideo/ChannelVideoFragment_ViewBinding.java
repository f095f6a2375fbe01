/*
 * Binds ChannelVideoFragment's status view, refresh layout and banner text view from the inflated
 * layout by resource id, after the base binding has filled in the inherited fields. unbind clears
 * the same three fields and then hands off to the base class.
 */
package com.ly.taokandian.view.fragment.shortvideo;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ly.taokandian.R;
import com.ly.taokandian.view.fragment.LazyBaseLoadMoreFragment_ViewBinding;
import com.ly.taokandian.widget.MultipleStatusView;

public class ChannelVideoFragment_ViewBinding extends LazyBaseLoadMoreFragment_ViewBinding {
    private ChannelVideoFragment target;

    public ChannelVideoFragment_ViewBinding(ChannelVideoFragment target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name if the id is missing or the view
        // has another type.
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.main_multiplestatusview, "field 'multipleStatusView'", MultipleStatusView.class);
        target.mPullToRefreshView = Utils.findRequiredViewAsType(source, R.id.mPullToRefreshView, "field 'mPullToRefreshView'", SwipeRefreshLayout.class);
        target.tvNewsRefresh = Utils.findRequiredViewAsType(source, R.id.tv_news_refresh, "field 'tvNewsRefresh'", TextView.class);
    }

    @Override
    public void unbind() {
        ChannelVideoFragment target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.multipleStatusView = null;
        target.mPullToRefreshView = null;
        target.tvNewsRefresh = null;

        super.unbind();
    }
}
