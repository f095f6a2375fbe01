/*
 * Shows one cell per sign-in day from a list of SignDayEntity. Each cell's day label comes from
 * the task_day_item string. The entity's flag decides the reward text and whether the coin image
 * and the reward text are enabled. setSignDay replaces the list and redraws all cells.
 */
package com.ly.taokandian.view.adapter.taskcenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ly.taokandian.R;
import com.ly.taokandian.model.taskcenter.SignDayEntity;

import java.util.List;

public class SignAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<SignDayEntity> mData;

    /**
     * Set by setSignDay from its type and currentday arguments.
     */
    private int todaySign;
    private int currentDay;

    public SignAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 签到日期
     *
     * @param data
     */
    public void setSignDay(List<SignDayEntity> data, int type, int currentday) {
        this.mData = data;
        this.todaySign = type;
        this.currentDay = currentday;
        notifyDataSetChanged();
    }

    public void update(int preDay, int currentDay) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SignViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sign_day, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SignViewHolder signViewHolder = (SignViewHolder) holder;
        SignDayEntity dayEntity = mData.get(position);//每天的数据
        // Only flag -1 gets reward text: "补签" when remedy is 1, otherwise the num value. For
        // example, flag -1 with remedy 0 and num 10 shows "10". Any other flag empties the text,
        // so a recycled cell drops its old reward.
        signViewHolder.tvSignReward.setText(dayEntity.flag == -1 ? (dayEntity.remedy == 1 ? "补签" : String.valueOf(dayEntity.num)) : "");
        // The same flag test sets the enabled state of both the text and the coin image, keeping
        // the two in step.
        signViewHolder.tvSignReward.setEnabled(dayEntity.flag == -1);
        signViewHolder.ivCoin.setEnabled(dayEntity.flag == -1);
        signViewHolder.tvDay.setText(mContext.getString(R.string.task_day_item, dayEntity.d));
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    static class SignViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_task_sign_state)
        ImageView ivCoin;
        @BindView(R.id.tv_task_sign_day)
        TextView tvDay;
        @BindView(R.id.tv_sign_reward)
        TextView tvSignReward;


        public SignViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
