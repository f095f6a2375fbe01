/*
 * Holds the task name, progress bar, standard text and message button of a task row, filled by
 * ButterKnife from the view passed to the constructor; it is a plain holder, not a RecyclerView
 * one.
 */
package com.ly.taokandian.view.adapter.takecash;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * TakeCask列表 ViewHolder
 */
public class TakeCaskTaskViewHolder {

    public TextView tvTaskName;
    public ProgressBar pbProgress;
    public TextView tvStandard;
    public Button btnTaskMsg;

    public TakeCaskTaskViewHolder(View view) {
        ButterKnife.bind(this, view);
    }

}
