/*
 * Binds the three view fields of SignAdapter.SignViewHolder to views in a sign-day row, and nulls
 * them again in unbind(), which works only once. It uses the same lookup-by-name scheme as the
 * other holder bindings.
 */
package com.ly.taokandian.view.adapter.taskcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class SignAdapter$SignViewHolder_ViewBinding implements Unbinder {
    private SignAdapter.SignViewHolder target;

    public SignAdapter$SignViewHolder_ViewBinding(SignAdapter.SignViewHolder target, View source) {
        this.target = target;

        // The field name and the id differ here, so the quoted text in any lookup error names the
        // field, not the id.
        target.ivCoin = Utils.findRequiredViewAsType(source, R.id.img_task_sign_state, "field 'ivCoin'", ImageView.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_task_sign_day, "field 'tvDay'", TextView.class);
        target.tvSignReward = Utils.findRequiredViewAsType(source, R.id.tv_sign_reward, "field 'tvSignReward'", TextView.class);
    }

    @Override
    public void unbind() {
        SignAdapter.SignViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCoin = null;
        target.tvDay = null;
        target.tvSignReward = null;
    }
}
