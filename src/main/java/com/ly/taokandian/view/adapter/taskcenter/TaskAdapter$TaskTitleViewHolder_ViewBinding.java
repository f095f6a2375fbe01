/*
 * Binds the single title TextView of TaskAdapter.TaskTitleViewHolder from its row view and clears
 * it in unbind(). Binding throws if the row lacks R.id.tv_task_title or that view is not a
 * TextView, and a second unbind() throws.
 */
package com.ly.taokandian.view.adapter.taskcenter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class TaskAdapter$TaskTitleViewHolder_ViewBinding implements Unbinder {
    private TaskAdapter.TaskTitleViewHolder target;

    public TaskAdapter$TaskTitleViewHolder_ViewBinding(TaskAdapter.TaskTitleViewHolder target, View source) {
        this.target = target;

        target.tvTaskTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_title, "field 'tvTaskTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        TaskAdapter.TaskTitleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTaskTitle = null;
    }
}
