/*
 * Lays out daily welfare rewards as fixed-width items spread evenly across a width, each showing a
 * day label and an amount in one of two reward styles. setData takes the item list from a
 * WelfareEntity and refreshes. setWidth sets the span used for spacing, and while it is zero the
 * first bind derives the span from the screen. Taps pass the item to an optional listener.
 */
package com.ly.taokandian.view.adapter.taskcenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.ly.taokandian.R;
import com.ly.taokandian.model.taskcenter.WelfareEntity;
import com.ly.taokandian.model.taskcenter.WelfareItemEntity;

import java.util.List;
import java.util.Locale;

public class WelfareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final String TAG = WelfareAdapter.class.getSimpleName();
    private Context mContext;
    private List<WelfareItemEntity> mData;
    private int width;
    private int currentDay;
    private int isReserve;
    private OnItemClickListener onItemClickListener;

    public WelfareAdapter(Context context) {
        mContext = context;
    }

    /**
     * Takes effect only if called before the first bind, because binding recomputes width only
     * while it is zero.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    public void setData(WelfareEntity data) {
        mData = data.getList();
        isReserve = data.getIsReserve();
        currentDay = currentDay;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_welfare, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Falls back to the screen width less 24dp on each side and stores it, so later binds
        // reuse it.
        if (width == 0) {
            width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24.0F) - SizeUtils.dp2px(24.0F);
        }
        // spread the fixed-width items evenly across the available width
        int count = getItemCount();
        int itemWidth = SizeUtils.dp2px(29.0F);
        int allItemWidth = itemWidth * count;
        int diffWidth = width - allItemWidth;
        // Splits the spare width into equal half-gaps. With width 1000px, items of 87px (29dp at
        // 3x density) and 7 items, diffWidth is 391 and padding is 391/12 = 32, so neighbours sit
        // 64px apart and integer division leaves 7px unused. A single item gets no padding, and
        // items wider than the span give negative margins.
        int padding = count > 1 ? diffWidth / ((count - 1) * 2) : 0;
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        params.width = itemWidth;
        // The outer edges get no margin, so the first and last items touch the ends of the span.
        if (position == 0) {
            params.leftMargin = 0;
            params.rightMargin = padding;
        } else if (position == count - 1) {
            params.leftMargin = padding;
            params.rightMargin = 0;
        } else {
            params.leftMargin = params.rightMargin = padding;
        }
        holder.itemView.setLayoutParams(params);

        ViewHolder viewHolder = ((ViewHolder) holder);
        final WelfareItemEntity entity = mData.get(position);

        // Flag -1 selects the first reward frame and any other value the second; only the chosen
        // frame is visible.
        if (entity.getFlag() == -1) {
            viewHolder.flReward.setVisibility(View.VISIBLE);
            viewHolder.flReward2.setVisibility(View.GONE);
            // The amount is divided by 10000 with integer division, so 25000 shows as 2元.
            viewHolder.tvReward.setText(String.format(Locale.US, "%d元", entity.getNum() / 10000));
        } else {
            viewHolder.flReward.setVisibility(View.GONE);
            viewHolder.flReward2.setVisibility(View.VISIBLE);
            viewHolder.tvReward2.setText(String.format(Locale.US, "%d元", entity.getNum() / 10000));
        }
        viewHolder.tvDay.setText(mContext.getString(R.string.task_day_item, entity.getD()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(entity);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(WelfareItemEntity welfareItemEntity);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDay;
        TextView tvReward;
        TextView tvReward2;
        FrameLayout flReward;
        FrameLayout flReward2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
