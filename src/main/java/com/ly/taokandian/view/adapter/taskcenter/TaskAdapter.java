/*
 * Shows the task center as one flat list that mixes String section titles with TaskEntity task
 * rows; a String gets view type 3 and a title row, any other element gets view type 4 and a task
 * row. setTaskData first adjusts some entities and then replaces the list, taking progress from
 * DurationEntity, saving target counts to SharedPreferences and changing one status for channel
 * 11. updateState later removes a task or changes its button. While binding a task row, the
 * adapter picks the reward text, the button look and the rounded background, may start a repeating
 * pulse on the button, and reports to OnClickTaskListener.
 */
package com.ly.taokandian.view.adapter.taskcenter;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ly.taokandian.R;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.listener.NoDoubleClickListener;
import com.ly.taokandian.model.takecash.DurationEntity;
import com.ly.taokandian.model.taskcenter.TaskEntity;
import com.ly.taokandian.model.user.UserEntity;
import com.ly.taokandian.utils.SharedPreferencesUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds String titles and TaskEntity rows in display order. It is created here and only ever
     * cleared and refilled, never replaced, so it is never null.
     */
    private List<Object> mData = new ArrayList<>();
    private Context mContext;
    private OnClickTaskListener onClickTaskListener;
    Map imgHashMap = new LinkedHashMap();
    /**
     * Index of the first "进阶任务" title, or 0 when there is none; recomputed on every task-row bind
     * and read by the click handler.
     */
    int jinJieTaskPosition = 0;

    public void setOnClickTaskListener(OnClickTaskListener onClickTaskListener) {
        this.onClickTaskListener = onClickTaskListener;
    }


    /**
     * Callbacks to the host: jumpTask receives the entity of a clicked task button, and
     * onFinishTask receives a row's adapter position plus 1000 each time a status-2 row is bound.
     */
    public interface OnClickTaskListener {
        void jumpTask(TaskEntity entity);

        void onFinishTask(int position);

    }

    public TaskAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * A null list is ignored and the current rows stay. Otherwise only TaskEntity elements with
     * redirect_type 1 are changed, by channel, before the list is copied in. The entities are
     * changed in place, so the caller's objects also see the new done_times and status.
     */
    public void setTaskData(List<Object> list) {
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof TaskEntity) {
                TaskEntity entity = (TaskEntity) list.get(i);
                if (entity.redirect_type == 1) {
                    switch (entity.channel) {
                        case 14:
                            // Saves the done and target counts under keys ending in the current
                            // user id, in the preference set named "today".
                            SharedPreferencesUtil.saveDataByName(mContext, "today", "SP_DOWNLOADAD_COUNT_" + getUserId(), entity.done_times);
                            SharedPreferencesUtil.saveDataByName(mContext, "today", "SP_TASK_DOWNLOADAD_TIMES_" + getUserId(), Integer.valueOf(entity.target_times));
                            break;
                        case 2:
                            // done_times is replaced by the video value from DurationEntity and
                            // capped at target_times. For example, 45 against a target of 30
                            // becomes 30, while 12 stays 12.
                            entity.done_times = DurationEntity.getInstance().getVideoDurationMin();
                            if (Integer.valueOf(entity.target_times) < entity.done_times) {
                                entity.done_times = Integer.valueOf(entity.target_times);
                            }
                            SharedPreferencesUtil.saveDataByName(mContext, "today", "SP_TASK_VIDEO_TARGET_TIMES_" + getUserId(), Integer.valueOf(entity.target_times));
                            break;
                        case 13:
                            // Same cap as channel 2, but fed by the news value.
                            entity.done_times = DurationEntity.getInstance().getNewsDurationMin();
                            if (Integer.valueOf(entity.target_times) < entity.done_times) {
                                entity.done_times = Integer.valueOf(entity.target_times);
                            }
                            SharedPreferencesUtil.saveDataByName(mContext, "today", "SP_TASK_NEWS_TARGET_TIMES_" + getUserId(), Integer.valueOf(entity.target_times));
                            break;
                        case 11:
                            // A status of 1 is raised to 2, so the row binds with the filled red
                            // button, the pulse and an onFinishTask call.
                            if (entity.status == 1) {
                                entity.status = 2;
                            }
                            break;
                    }
                }
            }
        }

        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    private String getUserId() {
        // Returns an empty string when there is no user, so building a key never meets null.
        UserEntity user = TaoApplication.getInstance().getUser_2();
        if (user != null) {
            return user.getId();
        }
        return "";
    }

    /**
     * Checks every TaskEntity whose id equals taskId. Type 1 removes rows; any other type sets
     * button_msg and status and redraws only that row.
     */
    public void updateState(int type, String taskId, String buttonMsg, int statius, int i) {
        if (mData == null || mData.size() == 0) {
            return;
        }
        for (int j = 0; j < mData.size(); j++) {
            if (this.mData.get(j) instanceof TaskEntity) {
                TaskEntity taskEntity = (TaskEntity) mData.get(j);
                if (taskEntity.id.equals(taskId)) {
                    if (type == 1) {
                        int position;
                        // With i == 0, the elements at indices 0 and 1 are removed, whichever
                        // index matched. Otherwise only the matched element at j is removed.
                        if (i == 0) {
                            this.mData.remove(0);
                            this.mData.remove(0);
                            position = 0 + getBannerPosition();
                            int count = this.mData.size();
                        } else {
                            this.mData.remove(j);
                            position = j + getBannerPosition();
                            int count = this.mData.size();
                        }

                        // getBannerPosition() is 0, so adapter positions equal list indices. The
                        // full notifyDataSetChanged also rebinds rows whose captured positions and
                        // backgrounds depend on the list length.
                        notifyItemRemoved(position);
                        notifyDataSetChanged();
                    } else {
                        taskEntity.button_msg = buttonMsg;
                        taskEntity.status = statius;
                        notifyItemChanged(j + getBannerPosition());
                    }
                }
            }
        }

    }

    private int getBannerPosition() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 3://title
                holder = new TaskTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_task_title, parent, false));
                break;
            case 4://任务
                holder = new TaskItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_info, parent, false));
                break;
        }
        return holder;
    }

    /**
     * Counts String elements. onBindViewHolder uses this count as the index of the row that gets
     * the top-rounded background.
     */
    private int gettitleCount() {
        int count = 0;
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i) instanceof String) {
                count++;
            }

        }
        return count;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int curPosition) {
        if (holder instanceof TaskTitleViewHolder) {
            final TaskTitleViewHolder taskTitleViewHolder = (TaskTitleViewHolder) holder;
            String title = String.valueOf(mData.get(curPosition));
            taskTitleViewHolder.tvTaskTitle.setText(title);
        } else {
            if (holder instanceof TaskItemViewHolder) {
                final TaskEntity entity = (TaskEntity) mData.get(curPosition);
                final TaskItemViewHolder taskItemViewHolder = (TaskItemViewHolder) holder;
                taskItemViewHolder.tvTaskTitle.setText(entity.task_name + "");
                // task_type 3 shows reward_num as given in tvRedEnvelope and hides the coin text
                // and image; other types hide tvRedEnvelope.
                if (entity.task_type == 3) {
                    taskItemViewHolder.tvRedEnvelope.setVisibility(View.VISIBLE);
                    taskItemViewHolder.tvRewardNum.setVisibility(View.GONE);
                    taskItemViewHolder.imgSmall.setVisibility(View.GONE);
                    taskItemViewHolder.tvRedEnvelope.setText(entity.reward_num);
                } else {
                    taskItemViewHolder.tvRedEnvelope.setVisibility(View.GONE);
                    // An empty, "+" or "+0" reward hides the coin text and icon. Otherwise "金币" is
                    // appended, so "+20" shows as "+20金币".
                    if (!TextUtils.isEmpty(entity.reward_num) && !TextUtils.equals("+", entity.reward_num) && !TextUtils.equals("+0", entity.reward_num)) {
                        taskItemViewHolder.tvRewardNum.setText(entity.reward_num + "金币");
                        taskItemViewHolder.tvRewardNum.setVisibility(View.VISIBLE);
                        taskItemViewHolder.imgSmall.setVisibility(View.VISIBLE);
                    } else {
                        taskItemViewHolder.tvRewardNum.setVisibility(View.GONE);
                        taskItemViewHolder.imgSmall.setVisibility(View.GONE);
                    }
                }
                //任务状态
                taskItemViewHolder.btnTaskStatus.setText(entity.button_msg);
                taskItemViewHolder.tvTaskDesc.setText(entity.task_detail);
                if (entity.is_cond != 0) {
                    // Locale.US keeps the digits ASCII; for example, done_times 3 with target 5
                    // shows "(3/5)". The text is set only when is_cond is non-zero, and the next
                    // line hides the view otherwise.
                    taskItemViewHolder.tvStandard.setText(Html.fromHtml(String.format(Locale.US, "(%d/%d)", entity.done_times, Integer.valueOf(entity.target_times))));
                }
                taskItemViewHolder.tvStandard.setVisibility(entity.is_cond == 0 ? View.GONE : View.VISIBLE);
                // A recycled button may still carry the pulse from a status-2 row, so the pulse is
                // stopped and the scale reset before the new status is applied.
                closeBtnAnim(taskItemViewHolder.btnTaskStatus);
                // Statuses 1 and 2 leave the button enabled and 3 disables it. Any other status
                // keeps the enabled state, background and text colour from the row's previous use.
                switch (entity.status) {
                    case 1:
                        taskItemViewHolder.btnTaskStatus.setEnabled(true);
                        taskItemViewHolder.btnTaskStatus.setBackground(mContext.getResources().getDrawable(R.drawable.click_task_state));
                        taskItemViewHolder.btnTaskStatus.setTextColor(mContext.getResources().getColor(R.color.color_FF1F1F));
                        break;
                    case 2:
                        taskItemViewHolder.btnTaskStatus.setEnabled(true);
                        taskItemViewHolder.btnTaskStatus.setBackground(mContext.getResources().getDrawable(R.drawable.btn_circle_red_bg));
                        taskItemViewHolder.btnTaskStatus.setTextColor(mContext.getResources().getColor(R.color.color_white));
                        if (onClickTaskListener != null) {
                            // Reported on every bind of a status-2 row, including rebinds from
                            // scrolling or notifyItemChanged. The position is offset by 1000, so
                            // position 3 is sent as 1003.
                            onClickTaskListener.onFinishTask(curPosition + 1000);
                        }
                        setBtnAnim(taskItemViewHolder.btnTaskStatus);
                        break;
                    case 3:
                        taskItemViewHolder.btnTaskStatus.setEnabled(false);
                        taskItemViewHolder.btnTaskStatus.setBackground(mContext.getResources().getDrawable(R.drawable.click_task_state));
                        taskItemViewHolder.btnTaskStatus.setTextColor(mContext.getResources().getColor(R.color.color_white));
                        break;
                }
                // Background and divider depend on where the row sits. For [title, taskA, taskB,
                // taskC], gettitleCount() is 1, so taskA at index 1 gets the top-rounded
                // background with an INVISIBLE line, taskC at 3 gets the bottom-rounded one, and
                // taskB plain white. The last-row test runs first, so in [title, task] the task
                // gets the bottom style.
                if (mData.size() == 1) {//只有一条数据
                    holder.itemView.setBackground(mContext.getResources().getDrawable(R.drawable.share_circle_bg_white));
                    taskItemViewHolder.lineView.setVisibility(View.GONE);
                } else {
                    if (curPosition == mData.size() - 1) {
                        holder.itemView.setBackground(mContext.getResources().getDrawable(R.drawable.share_bottom_circle_bg_white));
                        taskItemViewHolder.lineView.setVisibility(View.VISIBLE);
                    } else if (curPosition == gettitleCount()) {
                        holder.itemView.setBackground(mContext.getResources().getDrawable(R.drawable.share_top_circle_bg_white));
                        taskItemViewHolder.lineView.setVisibility(View.INVISIBLE);
                    } else {
                        holder.itemView.setBackground(mContext.getResources().getDrawable(R.color.color_white));
                        taskItemViewHolder.lineView.setVisibility(View.VISIBLE);
                    }
                }
                // The click handler reads this field at click time rather than copying it at bind
                // time, so it sees the value from the latest bind.
                jinJieTaskPosition = getJinJieTaskPosition();
                taskItemViewHolder.btnTaskStatus.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        if (onClickTaskListener != null) {
                            onClickTaskListener.jumpTask(entity);
                            // The analytics event fires only for rows at or above the "进阶任务"
                            // title; with that title at index 4, it fires for rows 0 to 4.
                            // jumpTask is called for every row.
                            if (curPosition <= jinJieTaskPosition) {
                                MobclickAgent.onEvent(mContext, "renwuzhongxindianjiquwancheng");
                            }
                        }
                    }
                });

            }
        }
    }

    /**
     * 取消按钮上的动画
     *
     * @param view
     */
    private void closeBtnAnim(View view) {
        if (view == null) { // BTN 不能为空
            return;
        }

        // The button's tag is reserved for the animator that setBtnAnim stores; any other tag
        // object would fail this cast.
        ObjectAnimator objectAnimator = (ObjectAnimator) view.getTag();
        // The scale is reset only when an animator was running, since cancel() leaves the view at
        // whatever scale the last frame reached.
        if (objectAnimator != null && objectAnimator.isRunning()) {
            objectAnimator.cancel();
            view.setScaleX(1f);
            view.setScaleY(1f);
        }
    }

    /**
     * 为按钮设置动画
     *
     * @param view
     */
    private void setBtnAnim(View view) {
        if (view == null) { // BTN 不能为空
            return;
        }
        // Stopping any earlier pulse first keeps a rebind from stacking two animators on one
        // button.
        closeBtnAnim(view);
        // Each 1500 ms cycle scales both axes through 1.0, 0.9, 1.0, 1.1 and back to 1.0, so the
        // button dips and then swells around its normal size. It repeats until closeBtnAnim
        // cancels it.
        ObjectAnimator animatr = ObjectAnimator.ofPropertyValuesHolder(
                view, PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.9f, 1f, 1.1f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.9f, 1f, 1.1f, 1f));
        animatr.setDuration(1500);  // 动画持续时间
        animatr.setRepeatCount(ValueAnimator.INFINITE);// 动画重复次数
        animatr.setRepeatMode(ValueAnimator.RESTART);   // 动画重复模式
        animatr.setInterpolator(new AccelerateInterpolator());  // 加速动画，越来越快
        animatr.start();

        // Saved on the button so closeBtnAnim can find and cancel it later.
        view.setTag(animatr);
    }


    /**
     * Returns the index of the first element equal to "进阶任务", or 0 when there is none. equals is
     * called on each element, so a null element would throw.
     */
    public int getJinJieTaskPosition() {
        int position = 0;
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).equals("进阶任务")) {
                position = i;
                break;
            }
        }
        return position;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A String element yields 3 and any other element yields 4, matching the cases in
        // onCreateViewHolder.
        int type = -1;
        if (mData != null) {

            if (mData.get(position) instanceof String) {
                type = 3;
            } else {
                type = 4;

            }
        } else {
            type = super.getItemViewType(position);
        }
        return type;
    }


    static class TaskItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_task_title_num)
        TextView tvTaskTitle;
        @BindView(R.id.tv_task_desc)
        TextView tvTaskDesc;
        @BindView(R.id.tv_reward_num)
        TextView tvRewardNum;
        @BindView(R.id.tv_red_envelope)
        TextView tvRedEnvelope;
        @BindView(R.id.img_small)
        ImageView imgSmall;
        @BindView(R.id.btn_task_status)
        Button btnTaskStatus;
        @BindView(R.id.line_view)
        View lineView;
        @BindView(R.id.tv_standard)
        TextView tvStandard;
        @BindView(R.id.pb_progress)
        ProgressBar pbProgress;
        @BindView(R.id.img_task_icon)
        ImageView imgTaskIcon;

        public TaskItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class TaskTitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_task_title)
        TextView tvTaskTitle;

        public TaskTitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
