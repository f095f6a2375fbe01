/*
 * Binds TakeCashActivity's seven view fields to views found by id under a root view, and clears
 * them again on unbind, in the Butterknife Unbinder style.
 */
package com.ly.taokandian.view.activity.taskcash;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;
import com.ly.taokandian.widget.MultipleStatusView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TakeCashActivity_ViewBinding implements Unbinder {
    private TakeCashActivity target;

    public TakeCashActivity_ViewBinding(TakeCashActivity target) {
        // The one-argument form uses the window's decor view as the root, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public TakeCashActivity_ViewBinding(TakeCashActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view is the wrong type, and
        // the quoted field name goes into that error.
        target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.mMultiplestatusview, "field 'mMultipleStatusView'", MultipleStatusView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.mMagicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.tvTiXianJiLuText = Utils.findRequiredViewAsType(source, R.id.tv_tixianjili_text, "field 'tvTiXianJiLuText'", TextView.class);
        target.imgRedPoint = Utils.findRequiredViewAsType(source, R.id.img_red_point, "field 'imgRedPoint'", ImageView.class);
        target.tvHelpCash = Utils.findRequiredViewAsType(source, R.id.tv_help_cash, "field 'tvHelpCash'", TextView.class);
    }

    @Override
    public void unbind() {
        TakeCashActivity target = this.target;
        // A second unbind throws, because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means this binder no longer references the activity
        // once unbind returns.
        this.target = null;

        target.mMultipleStatusView = null;
        target.tvBalance = null;
        target.mMagicIndicator = null;
        target.mViewPager = null;
        target.tvTiXianJiLuText = null;
        target.imgRedPoint = null;
        target.tvHelpCash = null;
    }
}
