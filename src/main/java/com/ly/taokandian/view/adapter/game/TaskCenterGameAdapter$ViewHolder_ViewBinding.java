package com.ly.taokandian.view.adapter.game;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

/**
 * Binds the icon, name and price views of a task center row by their layout ids.
 */
public class TaskCenterGameAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TaskCenterGameAdapter.ViewHolder target;

    public TaskCenterGameAdapter$ViewHolder_ViewBinding(TaskCenterGameAdapter.ViewHolder target,
                                                        View source) {
        this.target = target;

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        TaskCenterGameAdapter.ViewHolder target = this.target;
        // A second unbind throws IllegalStateException. The target is cleared before its three
        // view fields are set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvName = null;
        target.tvMoney = null;
    }
}
