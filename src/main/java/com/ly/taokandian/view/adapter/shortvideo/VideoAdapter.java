/*
 * A RecyclerView adapter for a short-video feed that mixes Baidu content rows with template ad
 * rows, all held in one list of TempVideoEntity. getItemViewType maps each entry's type to a row
 * kind, and onCreateViewHolder inflates the matching layout. onBindViewHolder then fills the row.
 * A video row gets its title, author, view count and two Glide images, and is registered with the
 * Baidu SDK through the shared cpuNativeStatusCB. An ad row gets the ad entity's view moved into
 * its container. The list can be replaced, read, cleared or shortened by one item, and each of
 * these changes is announced as a full data-set change.
 */
package com.ly.taokandian.view.adapter.shortvideo;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ly.taokandian.R;
import com.ly.taokandian.model.TempVideoEntity;
import com.ly.taokandian.model.VideoEntity;
import com.ly.taokandian.utils.StringUtil;
import com.ly.taokandian.widget.NoBreakTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Values returned by getItemViewType and switched on in onCreateViewHolder; the two places
     * must agree.
     */
    public static final int VIDEO_TYPE = 1;
    public static final int AD_TYPE = 2;
    private OnBtnClickListener onBtnClickListener;
    private OnItemClickListener onItemClickListener;

    /**
     * mData starts as an empty list and may later be the caller's own list from
     * setVideoEntityList. getItemCount treats null as zero rows.
     */
    List<TempVideoEntity> mData = new ArrayList<>();
    Context context;
    private boolean isLogin = false;

    public VideoAdapter(Context mContext, boolean isLogin) {
        // The context is kept for the Glide.with calls in onBindViewHolder.
        context = mContext;
    }

    public interface OnItemClickListener {
        void OnItemClick(int position, VideoEntity entity);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.onItemClickListener = mOnItemClickListener;
    }

    public interface OnBtnClickListener {
        void onBtnClick(int position, VideoEntity entity, int id);
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }


    /**
     * Null or empty input is ignored and the current rows stay. Otherwise the adapter keeps the
     * caller's list object itself, so later edits to that list reach the adapter. The whole data
     * set is announced as changed.
     */
    public void setVideoEntityList(List<TempVideoEntity> resultList, boolean isForce, int from) {
        if (resultList == null || resultList.size() == 0) {
            return;
        }
        int startPosition = getItemCount();
        mData = resultList;
        notifyDataSetChanged();
    }

    public List<TempVideoEntity> getData() {
        // Returns the live list, so edits made through it change the rows without any notify call.
        return mData;
    }

    public void clearData() {
        if (null == mData) {
            return;
        }
        // The list is emptied in place, so a list handed in through setVideoEntityList is emptied
        // for its caller too.
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Walks the list with an iterator and a counter and removes the entry at the given index. For
     * example, position 2 removes the third entry. A position outside the list removes nothing.
     */
    public void deleteItem(int position) {
        if (null != mData && mData.size() > 0) {
            int i = 0;
            for (Iterator<TempVideoEntity> data = mData.iterator(); data.hasNext(); i++) {
                data.next();
                if (i == position) {
                    if (mData.get(i) instanceof TempVideoEntity) {
                        // Removing through the iterator takes out the element that next() just
                        // returned, which is the one at index i.
                        data.remove();
                    }
                    break;
                }
            }
        }
        // The notify runs even when nothing was removed, including on an empty list.
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIDEO_TYPE:
                View videoItemView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_video_info, parent, false);
                return new VideoItemViewHolder(videoItemView);
            case AD_TYPE:
                View adView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_video_ad_temp, parent, false);
                return new TempAdViewHolder(adView);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The row data is looked up by the holder's adapter position, not by the position
        // argument.
        int adapterPosition = holder.getAdapterPosition();
        if (holder instanceof VideoItemViewHolder) {
            VideoItemViewHolder videoItemViewHolder = (VideoItemViewHolder) holder;
            IBasicCPUData entity = mData.get(adapterPosition).getBaiduVideoEntity();
            videoItemViewHolder.imgVideoPlays.setVisibility(View.VISIBLE);
            videoItemViewHolder.tvVideoTitle.setText(entity.getTitle());
            videoItemViewHolder.tv_Author.setText(entity.getAuthor());
            // The play count is shortened by StringUtil.numToLength and then followed by a fixed
            // views suffix.
            videoItemViewHolder.tvPlayCut.setText(String.format(Locale.US, "%s%s", StringUtil.numToLength(entity.getPlayCounts()), "次观看"));
            String imgUrl = entity.getIconUrl();
            // An empty URL skips the load and clears the image left by a recycled row.
            if (!TextUtils.isEmpty(imgUrl)) {
                // The author icon is center-cropped and then cut to a circle, with no placeholder
                // drawable.
                Glide.with(context).setDefaultRequestOptions(
                        new RequestOptions()
                                .placeholder(null)
                                .centerCrop().circleCrop())
                        .load(imgUrl)
                        .into(videoItemViewHolder.iv_icon);
            } else {
                Glide.with(context).clear(videoItemViewHolder.iv_icon);
                videoItemViewHolder.iv_icon.setImageDrawable(null);
            }

            String videoImgUrl = entity.getThumbUrl();
            if (!TextUtils.isEmpty(videoImgUrl)) {
                // The thumbnail is only center-cropped, with no placeholder drawable.
                Glide.with(context).setDefaultRequestOptions(
                        new RequestOptions()
                                .placeholder(null)
                                .centerCrop()).load(videoImgUrl).into(videoItemViewHolder.imgVideoPic);
            } else {
                Glide.with(context).clear(videoItemViewHolder.imgVideoPic);
                videoItemViewHolder.imgVideoPic.setImageDrawable(null);
            }


            // The thumbnail goes in as the click view and the title as the creative view. The
            // whole row and the shared status callback are passed to the SDK along with them.
            List<View> clickViews = new ArrayList<>();
            List<View> creativeViews = new ArrayList<>();
            clickViews.add(videoItemViewHolder.imgVideoPic);
            creativeViews.add(videoItemViewHolder.tvVideoTitle);
            entity.registerViewForInteraction(videoItemViewHolder.itemView, clickViews, creativeViews, cpuNativeStatusCB);
        } else if (holder instanceof TempAdViewHolder) {
            TempAdViewHolder tempAdViewHolder = (TempAdViewHolder) holder;
            TempVideoEntity tempVideoEntity = mData.get(adapterPosition);

            if (tempVideoEntity.getAdNativeTempEntity() != null) {
                // A null entity or a null view from getView() leaves the container as it was.
                View dspAdView = tempVideoEntity.getAdNativeTempEntity().getView();
                if (dspAdView != null) {
                    // Emptying the container first keeps one ad view per recycled holder.
                    tempAdViewHolder.ad_container.removeAllViews();
                    // detach the ad view from any previous container before reusing it
                    if (dspAdView.getParent() != null) {
                        ((ViewGroup) dspAdView.getParent()).removeAllViews();
                    }
                    // The ad view fills the container and is centered in it.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    layoutParams.gravity = Gravity.CENTER;
                    tempAdViewHolder.ad_container.addView(dspAdView, layoutParams);
                }
            }
        }


    }

    /**
     * One callback instance is shared by every video row. All of its handlers are empty, so SDK
     * status events change nothing in the adapter.
     */
    IBasicCPUData.CpuNativeStatusCB cpuNativeStatusCB = new IBasicCPUData.CpuNativeStatusCB() {
        @Override
        public void onAdDownloadWindowShow() {

        }

        @Override
        public void onAdStatusChanged(String s, int i) {

        }

        @Override
        public void onPrivacyClick() {

        }

        @Override
        public void onPermissionShow() {

        }

        @Override
        public void onPermissionClose() {

        }

        @Override
        public void onPrivacyLpClose() {

        }

        @Override
        public void onNotifyPerformance(String s) {

        }
    };

    @Override
    public int getItemViewType(int position) {
        TempVideoEntity entity = mData.get(position);
        // Type 1 gives a video row and any other value gives an ad row. For example, 0 or 2 both
        // map to AD_TYPE.
        if (entity.getType() == 1) {
            return VIDEO_TYPE;
        } else {
            return AD_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * These fields are filled by ButterKnife.bind through the matching _ViewBinding class, so they
     * must stay non-private.
     */
    class VideoItemViewHolder extends RecyclerView.ViewHolder {
        ImageView imgVideoPic, ivVideoCollection, ivVideoShare, ivVideoMore, imgVideoPlays, iv_icon;
        NoBreakTextView tvVideoTitle;
        TextView tvPlayCut, tv_Author;

        public VideoItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    private boolean isShowRedPacket() {
        return true;
    }

    public void updateVideo(int position, VideoEntity videoEntity) {

    }


    /**
     * Holds only the frame into which onBindViewHolder moves an ad entity's view.
     */
    class TempAdViewHolder extends RecyclerView.ViewHolder {
        FrameLayout ad_container;

        public TempAdViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
