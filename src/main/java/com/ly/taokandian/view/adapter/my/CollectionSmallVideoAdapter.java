/*
 * Shows collected or recently watched VideoEntity items in a RecyclerView as tiles, three across
 * the screen. Each holder sizes its tile from the screen width when it is created.
 * onBindViewHolder then sets the caption and cover and attaches callbacks that hand the entity to
 * OnItemClickListener for the tile or to OnBtnClickListener for the clear button. The isHistory
 * flag, fixed at construction, picks what the caption shows.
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
import com.ly.taokandian.utils.ScreenUtils;
import com.ly.taokandian.utils.StringUtil;

import java.util.List;
import java.util.Locale;

public class CollectionSmallVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<VideoEntity> data;
    private final boolean isHistory;

    public CollectionSmallVideoAdapter(Context context, List<VideoEntity> data, boolean isHistory) {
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
        return new VideoItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collection_smallvideo, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VideoItemViewHolder) {
            VideoItemViewHolder itemHolder = (VideoItemViewHolder) holder;
            VideoEntity videoEntity = data.get(position);
            View view = holder.itemView;
            // In history mode the tvPlayCut view carries the title instead of a play count;
            // otherwise it shows the formatted play count followed by "次观看".
            if (isHistory)
                itemHolder.tvPlayCut.setText(videoEntity.title);
            else
                itemHolder.tvPlayCut.setText(String.format(Locale.US, "%s次观看", StringUtil.numToLength(videoEntity.play_count)));
            if (!TextUtils.isEmpty(videoEntity.cover)) {
                @SuppressWarnings("StringBufferReplaceableByString")
                StringBuffer stringBuffer = new StringBuffer(videoEntity.cover);
                Glide.with(context).load(stringBuffer.toString()).apply(new RequestOptions()
                        .placeholder(null)
                        .centerCrop()).into(itemHolder.ivVideoCover);
            } else {
                // Clearing both the Glide request and the drawable keeps a recycled tile from
                // showing an earlier item's cover when this item has none.
                Glide.with(context).clear(itemHolder.ivVideoCover);
                itemHolder.ivVideoCover.setImageDrawable(null);
            }
            //回调点击事件
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both callbacks are optional; a tap does nothing until the matching listener
                    // is set.
                    if (onItemClickListener != null) {
                        onItemClickListener.OnItemClick(position, videoEntity);
                    }
                }
            });
            itemHolder.btnIvCollectionClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBtnClickListener != null)
                        onBtnClickListener.onBtnClick(v.getId(), videoEntity);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * The holder is an inner class so that its constructor can read the adapter's context for the
     * screen measurements.
     */
    class VideoItemViewHolder extends RecyclerView.ViewHolder {
        ImageView ivVideoCover;
        ImageView btnIvCollectionClear;
        TextView tvPlayCut;
        int dividerWidth;

        VideoItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            int widthPixels = ScreenUtils.getScreenWidth(context);
            dividerWidth = ScreenUtils.dip2px(context, 1.5f);
            // The cast works because onCreateViewHolder inflates with the RecyclerView as parent,
            // which gives the item view RecyclerView.LayoutParams.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Three tiles share the screen width after two dividers, and the height keeps a
            // 119:159 ratio using integer division; e.g. a 1080px screen with dividerWidth at 4px
            // gives (1080 - 8) / 3 = 357 wide and 357 * 159 / 119 = 477 high.
            params.width = (widthPixels - dividerWidth * 2) / 3;
            params.height = params.width * 159 / 119;
            view.setLayoutParams(params);

        }

    }

    //对外暴露接口
    public interface OnItemClickListener {
        void OnItemClick(int position, VideoEntity videoEntity);
    }

    public interface OnBtnClickListener {
        void onBtnClick(int id, VideoEntity videoEntity);
    }

}
