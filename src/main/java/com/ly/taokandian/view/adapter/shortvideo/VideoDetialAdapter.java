/*
 * Backs the short-video detail list: an optional header for the current video, a related-recommend
 * row, then video and ad rows. Callers seed mData with setVideoEntityListaddFirst, which puts two
 * Integer markers ahead of the items, append later pages with setVideoEntityList, and set the
 * header entity with setVideoEntity. getItemViewType classifies each slot by its position and by
 * whether it holds a VideoEntity, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills the header and video rows. Taps leave through OnItemClickListener for
 * video rows and OnBtnClickListener for the header buttons.
 */
package com.ly.taokandian.view.adapter.shortvideo;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ly.taokandian.R;
import com.ly.taokandian.listener.NoDoubleClickListener;
import com.ly.taokandian.model.VideoEntity;
import com.ly.taokandian.utils.StringUtil;
import com.ly.taokandian.widget.LetterSpacingEllipsisTextView;
import com.ly.taokandian.widget.NoBreakTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 视频播放Adapter
 */
public class VideoDetialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final static int VIDEO_TYPE = 1;            //普通视频
    private final static int VIDEO_RECOMMEND = 2;       //相关推荐布局
    private final static int LEFTIMAGE_AD_TYPE = 3;     //广告布局
    private final static int VIDEO_DETIAL_TYPE = 5;     //视频详情布局


    /**
     * Mixed list: VideoEntity items become video rows, and other objects fill the header,
     * recommend and ad slots; getItemViewType relies on this split.
     */
    List<Object> mData = new ArrayList<>();
    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * Header video, read by onBindViewHolder for slot 0; while it is null, slot 0 is not typed as
     * the header.
     */
    private VideoEntity videoEntity;
    private RecyclerView.ViewHolder viewHolder;
    private boolean isAddAd;
    private OnBtnClickListener onBtnClickListener;

    /**
     * Rebinds only position 0, where getItemViewType places the header once this entity is
     * non-null.
     */
    public void setVideoEntity(VideoEntity videoEntity) {
        this.videoEntity = videoEntity;
        notifyItemChanged(0);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    public VideoDetialAdapter(Context context){
        super();
        this.context=context;
    }

    /**
     * Appends a page and notifies only the new range: with 5 items and 3 added, rows 5 to 7 are
     * reported as inserted. Null or empty input is ignored.
     */
    public void setVideoEntityList(List<Object> arrayList) {
        if (arrayList != null && arrayList.size() != 0) {
            int last = getItemCount();
            mData.addAll(arrayList);
            notifyItemRangeInserted(last, arrayList.size());
        }
    }

    /**
     * The Integer markers are never read for their value. They only fill slots 0 and 1 with
     * non-VideoEntity items, so getItemViewType turns those slots into the header and recommend
     * rows. Starting empty with 3 videos, mData ends as [5, 2, v1, v2, v3]. A full refresh is used
     * because items are added at the front.
     */
    public void setVideoEntityListaddFirst(List<Object> arrayList) {
        if (arrayList != null && arrayList.size() != 0) {
            mData.add(0, VIDEO_DETIAL_TYPE);
            mData.add(1, VIDEO_RECOMMEND);
            mData.addAll(arrayList);
            notifyDataSetChanged();
        }
    }



    /**
     * Marks a row as clicked and copies its reward flag. This happens only when the position is in
     * range and the entity there has the same id, so a stale position after the list changed does
     * nothing.
     */
    public void updateVideo(int currentPosition, VideoEntity videoEntity) {
        if (mData==null||mData.size()==0) return;
        if (currentPosition < mData.size()) {
            if (mData.get(currentPosition) instanceof VideoEntity &&
                    TextUtils.equals(((VideoEntity) mData.get(currentPosition)).id, videoEntity.id)) {
                ((VideoEntity) mData.get(currentPosition)).isClick = true;
                ((VideoEntity) mData.get(currentPosition)).isReceiveReward = videoEntity.isReceiveReward;
                notifyItemChanged(currentPosition);
            }
        }
    }

    /**
     * Returns the live list itself; changes made through it do not show until a notify call.
     */
    public List<Object> getData() {
        return mData;
    }

    public void clearData(){
        if(mData!=null) {
            mData.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Inflates the layout for the type from getItemViewType; types 1, 2, 3 and 5 map to four
     * holder classes. Any other value, such as the 0 returned on a lookup error, matches no
     * branch.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        try {
            if (type == VIDEO_TYPE) {//正常视频
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_video_details, viewGroup, false);
                viewHolder = new VideoItemViewHolder(view);
            } else if (type == VIDEO_RECOMMEND) {//相关推荐
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_news_related_recommend, viewGroup, false);
                viewHolder = new RelatedRecommendViewHolder(view);
            } else if (type == LEFTIMAGE_AD_TYPE) {//广告
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_ad_small_pic, viewGroup, false);
                 viewHolder = new SmallAdViewHolder(view);
            } else if (type == VIDEO_DETIAL_TYPE) {//视频头布局
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_vedio_detial, viewGroup, false);
                viewHolder = new VideoViewHolder(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The position is read once and captured by the click listener below, so a tap reports the
        // position the row had when it was bound.
        final int currentPosion = holder.getAdapterPosition();
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder viewHolder = (VideoViewHolder) holder;
            viewHolder.tvVideoTitle.setText(videoEntity.title);
            viewHolder.tvPlayCut.setText(String.format(Locale.US, "%s次观看", StringUtil.numToLength(videoEntity.play_count)));
            // One listener serves all three header buttons; the receiver tells them apart by the
            // clicked view's id.
            NoDoubleClickListener listener = new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    if(onBtnClickListener!=null)onBtnClickListener.onBtnClick(view.getId());
                }
            };
            // A getIs_coll value of 1 shows the enabled collection icon; any other value shows the
            // disabled one.
            if(videoEntity.getIs_coll()==1){
                  viewHolder.ivVideoCollection.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_short_video_item_collection_enable));
             }else{
                viewHolder.ivVideoCollection.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_short_video_item_collection_disable));
            }
            viewHolder.ivVideoCollection.setOnClickListener(listener);
            viewHolder.ivVideoShare.setOnClickListener(listener);
            viewHolder.ivVideoMore.setOnClickListener(listener);
        } else if (holder instanceof VideoItemViewHolder) {
            VideoItemViewHolder videoItemViewHolder = (VideoItemViewHolder) holder;
             final VideoEntity video = (VideoEntity) mData.get(currentPosion);
            videoItemViewHolder.tvVideoTitle.setText(video.title);
            videoItemViewHolder.tvVideoTitle.setSpacing(-0.8F);
            videoItemViewHolder.tvPlayCut.setText(String.format(Locale.US, "%s次观看", StringUtil.numToLength(video.play_count)));

                // The cover load is skipped when the URL is null or empty.
                if (!TextUtils.isEmpty(video.cover)) {
                    //加载视频封面图
                    StringBuffer url = new StringBuffer(video.cover);
                    // If the first load fails, the error request retries the same URL through the
                    // application context. RESOURCE caching keeps the decoded, center-cropped
                    // image on disk rather than the original download.
                    Glide.with(context)
                            .load(url.toString())
                            .error(Glide.with(context.getApplicationContext())
                                    .load(url.toString()))
                            .apply(new RequestOptions()
                                    .placeholder(null)
                                    .centerCrop()
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                            .into(videoItemViewHolder.ivVideoCover);
                }
            holder.itemView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    if(onItemClickListener!=null)onItemClickListener.OnItemClick(currentPosion,video);
                }
            });

        }
    }

    @Override
    public int getItemViewType(int position) {
        try {
            // Slot 0 is the header only while a header entity is set.
            if(videoEntity!=null&&position ==0){
                return VIDEO_DETIAL_TYPE;
            }
            // Any VideoEntity is a video row. Among the other items, position 1 is the recommend
            // row and every other position is an ad. For [5, 2, v1, ad, v2] with a header set, the
            // types are 5, 2, 1, 3, 1.
            if (mData.get(position) instanceof VideoEntity) {//正常视频
                return VIDEO_TYPE;
            } else {
                if (position==1) {
                        return VIDEO_RECOMMEND;
                } else {
                    return LEFTIMAGE_AD_TYPE;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when the lookup throws, for example for a position past the end of mData.
        return 0;
    }

    /**
     * Rebinds position 1, the recommend slot.
     */
    public void updateAd() {
        notifyItemChanged(1);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class VideoItemViewHolder extends RecyclerView.ViewHolder {
        ImageView ivVideoCover;
        LetterSpacingEllipsisTextView tvVideoTitle;
        TextView tvPlayCut;

          public VideoItemViewHolder(View view) {
            super(view);
            // A failed bind is logged and the holder is still built, with its view fields left
            // null.
            try {
                ButterKnife.bind(this, view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    static class VideoViewHolder extends RecyclerView.ViewHolder {
        TextView tvVideoTitle;
        TextView tvPlayCut;
        ImageView ivVideoCollection;
        ImageView ivVideoShare;
        ImageView ivVideoMore;

        public VideoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Has no fields and no branch in onBindViewHolder, so the recommend row shows its layout as
     * inflated.
     */
    static class RelatedRecommendViewHolder extends RecyclerView.ViewHolder {
        public RelatedRecommendViewHolder(View view) {
            super(view);
        }
    }

    public class SmallAdViewHolder extends RecyclerView.ViewHolder {

        ImageView mSmallImage;
        TextView tvAdTitle;
        RelativeLayout item;
        TextView tvAdDes;
        View bgView;
        TextView tvGuangGao;

        public SmallAdViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class LargeAdViewHolder extends RecyclerView.ViewHolder {

        ImageView imgVideoPic;
        NoBreakTextView tvVideoTitle;
        TextView tvPlayCut;
        TextView tvAdText;
        ImageView imgVideoPlays;

        public LargeAdViewHolder(View view) {
            super(view);
            try {
                ButterKnife.bind(this, view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private boolean isShowRedPacket() {
        return true;
    }

    private int getPosition(int position) {
        if (0 == position) {
            return position;
        }
        return position - (videoEntity != null ? 1 : 0);
    }

    /**
     * Receives the position captured at bind time and the row's VideoEntity.
     */
    public interface OnItemClickListener {
        void OnItemClick(int position, VideoEntity data);
    }
    /**
     * Receives the id of the tapped header button: collection, share or more.
     */
    public interface OnBtnClickListener {
        void onBtnClick(int id);
    }
}
