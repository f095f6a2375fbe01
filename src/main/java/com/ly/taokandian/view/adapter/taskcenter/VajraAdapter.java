/*
 * Shows shortcut entries, each with an image and a title, and passes the tapped entry to an
 * optional listener. The host supplies data through setData and the listener through
 * setOnItemClickListener; neither call refreshes the view.
 */
package com.ly.taokandian.view.adapter.taskcenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ly.taokandian.R;
import com.ly.taokandian.model.FileEntity;
import com.ly.taokandian.model.taskcenter.VajraEntity;
import com.ly.taokandian.utils.GsonUtils;

import java.util.List;

public class VajraAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<VajraEntity> mData;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(VajraEntity vajraEntity);
    }

    public VajraAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list itself, so later changes to it appear on the next bind; no notify
     * happens here.
     */
    public void setData(List<VajraEntity> data) {
        mData = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vajra, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = ((ViewHolder) holder);
        final VajraEntity entity = mData.get(position);
        // The file field holds JSON that is parsed into a FileEntity for its image path, which
        // Glide loads center-cropped; when the field is empty, no image request is made for this
        // row.
        if (!StringUtils.isEmpty((CharSequence) entity.getFile())) {
            FileEntity fileEntity = GsonUtils.convertObj(entity.getFile(), FileEntity.class);
            Glide.with(mContext).load(fileEntity.getImgPath()).apply(new RequestOptions().centerCrop()).into(viewHolder.ivCoin);
        }
        viewHolder.tvTitle.setText(entity.getTitle());
        // The listener field is read at tap time, so one set after binding still gets taps; the
        // entity is captured on each bind, so a recycled row reports its newest entity.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(entity);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCoin;
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
