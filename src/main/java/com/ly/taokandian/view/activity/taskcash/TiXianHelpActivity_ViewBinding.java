/*
 * Binds TiXianHelpActivity's three view fields by id under a root view and clears them on unbind,
 * in the Butterknife Unbinder style.
 */
package com.ly.taokandian.view.activity.taskcash;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class TiXianHelpActivity_ViewBinding implements Unbinder {
    private TiXianHelpActivity target;

    public TiXianHelpActivity_ViewBinding(TiXianHelpActivity target) {
        // The one-argument form looks views up from the window's decor view, so the content layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public TiXianHelpActivity_ViewBinding(TiXianHelpActivity target, View source) {
        this.target = target;

        target.tvFeedBack = Utils.findRequiredViewAsType(source, R.id.tv_feed_back, "field 'tvFeedBack'", TextView.class);
        target.tvOpenWeixinDilog = Utils.findRequiredViewAsType(source, R.id.tv_open_weixin, "field 'tvOpenWeixinDilog'", TextView.class);
        // The field tvContext is bound to R.id.tv_content; a missing or wrongly typed view makes
        // binding fail.
        target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContext'", TextView.class);
    }

    @Override
    public void unbind() {
        TiXianHelpActivity target = this.target;
        // Calling unbind twice throws, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFeedBack = null;
        target.tvOpenWeixinDilog = null;
        target.tvContext = null;
    }
}
