/*
 * Shows a withdrawal record list in which adapter position 0 is a balance header and every later
 * position is a record row. Both kinds read from the same list. The header shows the money of
 * entry 0, and row n shows entry n, so entry 0 is never drawn as a record. setData appends pages
 * and reports the inserted range, and updateDate replaces one entry in place. The view type chosen
 * by position decides which holder onCreateViewHolder inflates.
 */
package com.ly.taokandian.view.adapter.takecash;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.taokandian.R;
import com.ly.taokandian.model.takecash.GameTakeCashRecordEntity;

import java.util.ArrayList;
import java.util.List;

public class GameTakeCashRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEAD = 0;
    public static final int TYPE_CONTENT = 1;

    private Activity mContext;

    /**
     * 数据集合
     */
    private List<GameTakeCashRecordEntity.ListDTO> mData = new ArrayList<>();

    public GameTakeCashRecordAdapter(Activity context) {
        this.mContext = context;
    }

    /**
     * Appends a page of records, and ignores null or empty input so that no empty range is
     * reported. When the adapter is empty, the given list itself becomes the backing list, and
     * later pages are added into it. Example: with 10 entries held and 5 passed, positions 10 to
     * 14 are reported as inserted.
     */
    public void setData(List<GameTakeCashRecordEntity.ListDTO> datas) {
        if(datas == null || datas.size() == 0) {
            return;
        }
        int startPosition = getItemCount();
        if (datas == null) {
            datas = new ArrayList<>();
        }
        if(mData.size() == 0) {
            mData = datas;
        } else {
            mData.addAll(datas);
        }
        notifyItemRangeInserted(startPosition, datas.size());
    }

    /**
     * 局部刷新
     */
    public void updateDate(int position, GameTakeCashRecordEntity.ListDTO data) {

        // Positions outside the list are ignored. Replacing position 0 also changes the balance
        // the header shows.
        if(position < 0 || position > mData.size() - 1) {
            return;
        }
        mData.set(position, data);
        notifyItemChanged(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == TYPE_HEAD) {
            return new HeadViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_take_cash_record_head, parent, false));
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_take_cash_record, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if(holder instanceof ViewHolder) {
            GameTakeCashRecordEntity.ListDTO dto = mData.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.tvTitle.setText(dto.getTitle());
            viewHolder.tvTime.setText(dto.getMtime());

            // Any money text containing "+" gets the first colour, and everything else gets the
            // second.
            if(dto.getMoney().indexOf("+") != -1) {
                viewHolder.tvMoney.setTextColor(Color.parseColor("#FFFD321F"));
            } else {
                viewHolder.tvMoney.setTextColor(Color.parseColor("#FF67BB12"));
            }

            viewHolder.tvMoney.setText(dto.getMoney());

            // getItemCount includes the header entry, so with 4 entries only the row at position 3
            // hides its divider. Holders are reused, so visibility is set in both branches.
            if(position + 1 == getItemCount()) {
                viewHolder.vLine.setVisibility(View.GONE);
            } else {
                viewHolder.vLine.setVisibility(View.VISIBLE);
            }
        } else if(holder instanceof HeadViewHolder) {
            // The header's balance comes from the money of the first data entry, not from a
            // separate field.
            GameTakeCashRecordEntity.ListDTO dto = mData.get(0);
            HeadViewHolder headViewHolder = (HeadViewHolder) holder;
            headViewHolder.tvBalance.setText(dto.getMoney());
        }

    }

    @Override
    public int getItemCount() {
        return mData == null?0:mData.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, so onCreateViewHolder inflates the header layout for it
        // and the record layout for every other position.
        if(position == 0) {
            return TYPE_HEAD;
        } else {
            return TYPE_CONTENT;
        }
    }

    /**
     * 数据Item
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        TextView tvTime;
        TextView tvMoney;
        View vLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 头部Item
     */
    static class HeadViewHolder extends RecyclerView.ViewHolder {

        TextView tvBalance;

        public HeadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
