/*
 * Shows a growing list of gold coin records in a RecyclerView. Callers pass pages to setData,
 * which appends them and reports only the inserted range. onCreateViewHolder inflates
 * item_gold_coin rows, and ButterKnife binds their views into CostDetailViewHolder.
 * onBindViewHolder sets the signed amount and its colour, the time formatted by
 * TimeUtils.dataToYear, and the message. Colour resources are read through the Context given to
 * the constructor.
 */
package com.ly.taokandian.view.adapter.goldcoin;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.taokandian.R;
import com.ly.taokandian.model.goldcoin.GoldCoinEntity;
import com.ly.taokandian.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class GoldCoinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    List<GoldCoinEntity> list = new ArrayList<>();

    Context mContext;

    public GoldCoinAdapter() {
    }

    public GoldCoinAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Null or empty input is ignored. Otherwise new items go after the current ones: with 5 rows
     * and 3 new items, positions 5 to 7 are reported as inserted.
     */
    public void setData(List<GoldCoinEntity> list) {
        if (list == null || list.size() == 0)
            return;
        int startItemIndex = getItemCount();
        if (this.list == null) {
            this.list = list;
        } else {
            this.list.addAll(list);
        }
        this.notifyItemRangeInserted(startItemIndex, list.size());
    }

    @Override
    public GoldCoinAdapter.CostDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gold_coin, parent, false);
        return new GoldCoinAdapter.CostDetailViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CostDetailViewHolder holder1 = (CostDetailViewHolder) holder;
        GoldCoinEntity vo = list.get(position);
        String reward = vo.reward_num;
        // Any minus sign in the amount text picks color_FFFF554C, and every other amount uses
        // color_FFFFB700.
        if (reward.contains("-")) {
            holder1.tvLogNum.setTextColor(mContext.getResources().getColor(R.color.color_FFFF554C));
        } else {
            holder1.tvLogNum.setTextColor(mContext.getResources().getColor(R.color.color_FFFFB700));
        }
        // Amounts with no sign get a leading plus, so "20" shows as "+20", while "-5" and "+5"
        // stay as they are.
        if (!reward.contains("+")
                && !reward.contains("-")) {
            reward = "+" + reward;
        }
        holder1.tvLogNum.setText(reward);
        holder1.tvLogTime.setText(TimeUtils.dataToYear(vo.create_time));
        holder1.tvLogType.setText(vo.msg);
        // The divider is hidden only on the last row. Both states are set because holders are
        // reused for other positions.
        if (position == getItemCount() - 1) {
            holder1.vLine.setVisibility(View.GONE);
        } else {
            holder1.vLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class CostDetailViewHolder extends RecyclerView.ViewHolder {
        TextView tvLogType;
        TextView tvLogTime;
        TextView tvLogNum;
        View vLine;

        public CostDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
