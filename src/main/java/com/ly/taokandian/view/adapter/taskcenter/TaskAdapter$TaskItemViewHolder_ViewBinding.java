/*
 * Binds the ten view fields of TaskAdapter.TaskItemViewHolder to views of a task row when
 * ButterKnife.bind runs in the holder's constructor, and nulls all ten in unbind(). Every lookup
 * is required: if the layout lacks any of the ids, or holds a view of another type, binding throws
 * IllegalStateException naming the field. So the layout and the holder's annotations must change
 * together.
 */
package com.ly.taokandian.view.adapter.taskcenter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class TaskAdapter$TaskItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Cleared by the first unbind(); because it is then null, any repeat call throws.
     */
    private TaskAdapter.TaskItemViewHolder target;

    public TaskAdapter$TaskItemViewHolder_ViewBinding(TaskAdapter.TaskItemViewHolder target, View source) {
        this.target = target;

        target.tvTaskTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_title_num, "field 'tvTaskTitle'", TextView.class);
        target.tvTaskDesc = Utils.findRequiredViewAsType(source, R.id.tv_task_desc, "field 'tvTaskDesc'", TextView.class);
        target.tvRewardNum = Utils.findRequiredViewAsType(source, R.id.tv_reward_num, "field 'tvRewardNum'", TextView.class);
        target.imgSmall = Utils.findRequiredViewAsType(source, R.id.img_small, "field 'imgSmall'", ImageView.class);
        target.btnTaskStatus = Utils.findRequiredViewAsType(source, R.id.btn_task_status, "field 'btnTaskStatus'", Button.class);
        // lineView is declared as a plain View, so it is fetched without a type check or cast.
        target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
        target.tvStandard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'tvStandard'", TextView.class);
        target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
        target.imgTaskIcon = Utils.findRequiredViewAsType(source, R.id.img_task_icon, "field 'imgTaskIcon'", ImageView.class);
        target.tvRedEnvelope = Utils.findRequiredViewAsType(source, R.id.tv_red_envelope, "field 'tvRedEnvelope'", TextView.class);
    }

    @Override
    public void unbind() {
        TaskAdapter.TaskItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields are cleared, so any later unbind() sees the cleared
        // state and throws.
        this.target = null;

        target.tvTaskTitle = null;
        target.tvTaskDesc = null;
        target.tvRewardNum = null;
        target.imgSmall = null;
        target.btnTaskStatus = null;
        target.lineView = null;
        target.tvStandard = null;
        target.pbProgress = null;
        target.imgTaskIcon = null;
        target.tvRedEnvelope = null;
    }
}
