/*
 * Shows a list of TaskEntity entries as entrance rows, each with a title, a description, an icon
 * loaded by Glide and an optional valuation label. setmData hands the list in and redraws every
 * row. Rows are inflated from item_taskcentrt_rukou, and their views are reached through the
 * ButterKnife fields of RuKouViewHolder.
 */
package com.ly.taokandian.view.adapter.taskcenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ly.taokandian.R;
import com.ly.taokandian.model.taskcenter.TaskEntity;

import java.util.List;

/**
 * 入口adapter
 */
public class RuKouAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    /**
     * Null until setmData is called; getItemCount treats null as an empty list, so no row is bound
     * before then.
     */
    List<TaskEntity> mData;

    public RuKouAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setmData(List<TaskEntity> mData) {
        // The caller's list is kept as is, not copied, so later changes the caller makes to it
        // appear only after another notify.
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RuKouViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_taskcentrt_rukou, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        final RuKouViewHolder ruKouViewHolder = (RuKouViewHolder) holder;
        // A null entry leaves the recycled row showing whatever it held before.
        final TaskEntity entity = mData.get(position);
        if (entity != null) {
            // Concatenating with "" turns a null name or detail into the text "null" instead of
            // throwing.
            ruKouViewHolder.tvRukouTitle.setText(entity.task_name + "");
            ruKouViewHolder.tvRukouDes.setText(entity.task_detail + "");
            // With a null or empty icon the image view is cleared, so a recycled row does not keep
            // the image it showed before.
            if (!TextUtils.isEmpty(entity.icon)) {
                Glide.with(mContext).load(entity.icon).into(ruKouViewHolder.imgRukou);
            } else {
                Glide.with(mContext).clear(ruKouViewHolder.imgRukou);
                ruKouViewHolder.imgRukou.setImageDrawable(null);
            }
            // The valuation label shows only when redirect_type is 1 and channel is 5. Every other
            // pairing sets it to GONE, which also resets a row recycled from a matching entry.
            if (entity.redirect_type == 1 && entity.channel == 5) {
                ruKouViewHolder.tvValuation.setVisibility(View.VISIBLE);
            } else {
                ruKouViewHolder.tvValuation.setVisibility(View.GONE);
            }
            ruKouViewHolder.rlRukou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class RuKouViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_rukou_title)
        TextView tvRukouTitle;
        @BindView(R.id.tv_rukou_des)
        TextView tvRukouDes;
        @BindView(R.id.tv_valuation)
        TextView tvValuation;
        @BindView(R.id.img_rukou)
        ImageView imgRukou;
        @BindView(R.id.rl_rukou)
        RelativeLayout rlRukou;

        public RuKouViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

    }
}
