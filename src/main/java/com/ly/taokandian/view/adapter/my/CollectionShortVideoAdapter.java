/*
 * Shows a list of VideoEntity items, either collections or watch history, in a RecyclerView with
 * one item layout. onBindViewHolder fills the title, play count and cover from the entity at that
 * position. It then attaches click listeners that pass the entity to two optional callbacks:
 * OnItemClickListener for the whole row and OnBtnClickListener for the clear button. The isHistory
 * flag, fixed at construction, decides whether items are marked collected and whether the play
 * count is shown.
 */
package com.ly.taokandian.view.adapter.my;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ly.taokandian.R;
import com.ly.taokandian.model.VideoEntity;
import com.ly.taokandian.utils.StringUtil;
import com.ly.taokandian.widget.LetterSpacingEllipsisTextView;

import java.util.List;
import java.util.Locale;

public class CollectionShortVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<VideoEntity> data;
    /**
     * True for the history list: the play-count text is blanked and items are not marked
     * collected.
     */
    private final boolean isHistory;

    public CollectionShortVideoAdapter(Context context, List<VideoEntity> data, boolean isHistory) {
        this.context = context;
        this.data = data;
        this.isHistory = isHistory;
    }

    //维护一个onItemClickListener接口对象
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnBtnClickListener onBtnClickListener;

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the row layout params from the
        // RecyclerView; ButterKnife binds the row's views in the holder constructor.
        return new VideoItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collection_shortvideo, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VideoItemViewHolder) {
            VideoItemViewHolder itemHolder = (VideoItemViewHolder) holder;
            VideoEntity videoEntity = data.get(position);
            // Marks each bound collection entry as collected, changing the shared list object on every bind.
            if (!isHistory)
                videoEntity.setIs_coll(1);
            itemHolder.tvVideoTitle.setText(videoEntity.title);
            itemHolder.tvVideoTitle.setSpacing(-0.8f);
            // The text is set in both branches, so a recycled row never keeps an earlier item's
            // count.
            if (isHistory)
                itemHolder.tvPlayCut.setText("");
            else
                itemHolder.tvPlayCut.setText(String.format(Locale.US, "%s次观看", StringUtil.numToLength(videoEntity.play_count)));
            if (!TextUtils.isEmpty(videoEntity.cover)) {
                @SuppressWarnings("StringBufferReplaceableByString")
                StringBuffer stringBuffer = new StringBuffer(videoEntity.cover);
                Glide.with(context).load(stringBuffer.toString()).apply(new RequestOptions()
                        .placeholder(null)
                        .centerCrop()).into(itemHolder.ivVideoCover);

            } else {
                // Clearing both the Glide request and the drawable keeps a recycled row from
                // showing an earlier item's cover when this item has none.
                Glide.with(context).clear(itemHolder.ivVideoCover);
                itemHolder.ivVideoCover.setImageDrawable(null);
            }
            //回调点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.OnItemClick(position, videoEntity);
                    }
                }
            });
            itemHolder.btnIvCollectionClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id passed on is the clear button's own view id, which lets a single
                    // OnBtnClickListener tell buttons apart.
                    if (onBtnClickListener != null)
                        onBtnClickListener.onBtnClick(v.getId(), videoEntity);
                }
            });
        }
    }



    @Override
    public int getItemCount() {
        // There are no header or footer rows: the count is the list size, and every row uses the
        // single default view type.
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    class VideoItemViewHolder extends RecyclerView.ViewHolder {
        ImageView ivVideoCover;
        LetterSpacingEllipsisTextView tvVideoTitle;
        TextView tvPlayCut;
        ImageView btnIvCollectionClear;

        public VideoItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    //对外暴露接口
    public interface OnItemClickListener {
        void OnItemClick(int position, VideoEntity videoEntity);
    }

    public interface OnBtnClickListener{
        void onBtnClick(int id,VideoEntity videoEntity);
    }

}
