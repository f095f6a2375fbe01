/*
 * Binds a vertical RecyclerView feed that holds two kinds of entities. Items whose content type is
 * 2 become ad items, with an AdVideoJzvdStd player, a download-tracking action button and click
 * reporting. Every other item becomes a short video with a SmallVideoJzvdStd player, author
 * avatar, like button and title. Player callbacks update shared adapter state (currUrl,
 * videoPlayCount, initPlayPos, mImpAdInfoEntity), send reports through the presenters and pass
 * events to one host CallBack. Like state is kept on each entity, so it survives rebinding. On the
 * home page, binding the seventh item from the end asks the host for more data.
 */
package com.tortelix.all;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestManager;
import com.tortelix.all.ad.AdClickUtil;
import com.tortelix.all.ad.Location;
import com.tortelix.all.ad.download.DownLoadInterface;
import com.tortelix.all.ad.interf.YgDownloadListener;
import com.tortelix.all.adapter.BaseRecAdapter;
import com.tortelix.all.entity.ImpAdInfoEntity;
import com.tortelix.all.presenter.ReportAdPresenter;
import com.tortelix.all.presenter.ReportVideoPresenter;
import com.tortelix.all.utils.LogUtils;
import com.tortelix.all.utils.RxUtils;
import com.tortelix.all.utils.StringUtil;
import com.tortelix.all.widget.AdVideoJzvdStd;
import com.tortelix.all.widget.SmallVideoJzvdStd;

import java.util.List;

public class SmallVideoAdapter extends BaseRecAdapter<ImpAdInfoEntity, RecyclerView.ViewHolder> {
    private static final String TAG = SmallVideoAdapter.class.getSimpleName();

    /**
     * Counts how many times the video at currUrl has replayed. It goes back to 0 when a different
     * URL starts playing, and onReplay increments it only while the URL still matches.
     */
    private int videoPlayCount = 0;
    /**
     * URL of the last video that reached the playing state. It is null until the first video
     * plays.
     */
    private String currUrl;

    private CallBack mCallBack;
    /**
     * Pagination through loadMoreData happens only while this flag is true.
     */
    private boolean isHomePage = true;
    /**
     * Copied into each video player when it is bound, so a change only reaches holders bound after
     * it.
     */
    private boolean mShowLoadingProgressBar;

    private long time;
    private int mJumpTimes;
    private RxUtils mRxTimer;
    private RxUtils mRxTimer2;
    private RxUtils mRxTimer3;
    private boolean isShowRewardTimerView = true;

    /**
     * The entity that the last changeItem(position, entity) call replaced. Only one is kept, and
     * changeItem(position) puts it back.
     */
    private ImpAdInfoEntity mPreChangeItem;
    /**
     * Entity of the video that most recently reported onStatePlaying.
     */
    private ImpAdInfoEntity mImpAdInfoEntity;

    private TextView likeTv;
    private ImageView likeIv;
    /**
     * Replaced with a newly loaded animation on every like-button touch.
     */
    Animation mAnimation;
    private Animation mShareAnim;
    private ImageView mShareIv;
    private TextView mShareTv;
    private View mBtnAd;

    // 起播位置
    private int initPlayPos = 0;

    public SmallVideoAdapter(List list) {
        super(list);
    }

    public void setHomePage(boolean homePage) {
        isHomePage = homePage;
    }

    /**
     * Chooses which video item starts playing as soon as it is bound. Buffering and url-not-found
     * callbacks also overwrite this value with their own position.
     */
    public void setInitPlayPos(int initPlayPos) {
        this.initPlayPos = initPlayPos;
    }

    /**
     * Created lazily from context on the first bind and reused for all later image loads.
     */
    private RequestManager mRequestManager;
    private RequestOptions mRequestOptions, mNullRequestOptions, mAuthorRequestOptions;

    {
        // A null placeholder keeps the thumbnail empty until the first frame loads.
        mNullRequestOptions = new RequestOptions().placeholder((Drawable) null);
        mRequestOptions = new RequestOptions().centerInside();
        // Author avatars are cropped to a circle.
        mAuthorRequestOptions=new RequestOptions().circleCrop();
    }

    /**
     * One object shared by all ad items. It holds the coordinates of the most recent touch on any
     * ad player, and the ad button reads them on click.
     */
    private Location location = new Location();

    /**
     * Sets the label, then asks for the disabled state. setBtnAdEnabled only logs, so the view's
     * enabled state is not changed here.
     */
    private void initBtnAd(TextView btn, String text) {
        btn.setText(text);
        setBtnAdEnabled(btn, false);
    }
    /**
     * 设置广告跳转按钮的可用性
     *
     * @param btnAd
     * @param isEnabled
     */
    private void setBtnAdEnabled(View btnAd, boolean isEnabled) {
        // Logs the requested state only; btnAd itself is not touched.
        LogUtils.d(TAG,"setBtnAdEnabled->enabled:"+isEnabled);
    }
    /**
     * Creates the Glide manager on first use, then binds by holder class: SNAdViewHolder for ads,
     * ViewHolder for videos.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onHolder(RecyclerView.ViewHolder holder,
                         ImpAdInfoEntity impAdInfoEntity, int position) {

        if (mRequestManager == null) {
            mRequestManager = Glide.with(context);
        }
        // All ad fields are read from getAdInfo().get(0). Where the code also takes material
        // features, it uses the first feature, so an empty list throws an exception here.
        if (holder instanceof SNAdViewHolder) {
            LogUtils.d(TAG,"SNAdViewHolder");
            SNAdViewHolder viewHolder = (SNAdViewHolder) holder;
            // Sets the item height to MATCH_PARENT so each item is as tall as the list.
            ViewGroup.LayoutParams rvParams = holder.itemView.getLayoutParams();
            rvParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.itemView.setLayoutParams(rvParams);
            //预览图
            if (context != null) {
                mRequestManager.load(impAdInfoEntity.getAdInfo().get(0).getAdMaterialInfo().getMaterialFeature().get(0).getFirstFrame()).apply(mNullRequestOptions).into(viewHolder.video.thumbImageView);
            }
            // Returns false so the player still receives and handles the touch after its
            // coordinates are recorded.
            viewHolder.video.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            //down
                            location.down_x = event.getX();
                            location.down_y = event.getY();
                            location.up_x = event.getX();
                            location.up_y = event.getY();
                            break;
                        case MotionEvent.ACTION_UP:
                            //up
                            location.up_x = event.getX() + (float) ((Math.random() * 10 + 1) * 0.1f);
                            location.up_y = event.getY() + (float) ((Math.random() * 10 + 1) * 0.1f);
                            break;
                    }
                    return false;
                }
            });
            // Ad items start playback on every bind, whatever the value of initPlayPos.
            setVideoUp(viewHolder.video, position);

            //ad title
            viewHolder.tvAdTitle.setText(impAdInfoEntity.getAdInfo().get(0).getAdBaseInfo().getAdDescription());
            //ad btn
            initBtnAd(viewHolder.btnAd, impAdInfoEntity.getAdInfo().get(0).getAdBaseInfo().getAdActionDescription());
            //广告按钮
            viewHolder.btnAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A listener is registered on every click, keyed by the creative id as a
                    // string. It changes the button label to show progress and reports to the
                    // conversion URL with code 30 on start, 31 when the download finishes and 32
                    // when install completes. After that, the click is passed to AdClickUtil with
                    // the shared location values.
                    DownLoadInterface.addDownloadListener(impAdInfoEntity.getAdInfo().get(0).getAdBaseInfo().getCreativeId() + "", new YgDownloadListener() {
                        @Override
                        public void onDownStart() {
                            LogUtils.i(TAG, "onDownStart");
                            // The label starts at 0% before any progress event arrives.
                            viewHolder.btnAd.setText("正在下载 0%");
                            ReportAdPresenter.getInstance().reprotDown(impAdInfoEntity.getAdInfo().get(0).getAdBaseInfo().getConvUrl(), 30);
                        }

                        @Override
                        public void onDownProgress(int progress) {
                            LogUtils.i(TAG, "onDownProgress" + progress);
                            viewHolder.btnAd.setText("正在下载 " + progress + "%");
                        }

                        @Override
                        public void onDownSuccess() {
                            LogUtils.i(TAG, "onDownSuccess");
                            viewHolder.btnAd.setText("下载完成");
                            ReportAdPresenter.getInstance().reprotDown(impAdInfoEntity.getAdInfo().get(0).getAdBaseInfo().getConvUrl(), 31);
                        }

                        @Override
                        public void onDownFiled() {
                            LogUtils.i(TAG, "onDownFiled");
                        }

                        @Override
                        public void onInstallStart() {
                            LogUtils.i(TAG, "onInstallStart");
                            viewHolder.btnAd.setText("正在安装");
                        }

                        @Override
                        public void onInstallComplate() {
                            LogUtils.i(TAG, "onInstallComplate");
                            viewHolder.btnAd.setText("安装完成");
                            ReportAdPresenter.getInstance().reprotDown(impAdInfoEntity.getAdInfo().get(0).getAdBaseInfo().getConvUrl(), 32);
                        }

                        @Override
                        public void onAppActive() {
                            LogUtils.i(TAG, "onAppActive");
                        }

                        @Override
                        public void onDeeplinkFail() {
                            LogUtils.i(TAG, "onDeeplinkFail");
                        }

                        @Override
                        public void onDeeplinkSuccess() {
                            LogUtils.i(TAG, "onDeeplinkSuccess");
                        }
                    });
                    // The ad item's laid-out size in pixels.
                    AdClickUtil.onAdClick(context, impAdInfoEntity, holder.itemView.getWidth(), holder.itemView.getHeight(), location.down_x, location.down_y, location.up_x, location.up_y);
                }
            });
        } else if (holder instanceof ViewHolder) {
            // Video items use getPhotoInfo() for every field they show.
            ViewHolder viewHolder = (ViewHolder) holder;
            LogUtils.d(TAG,"position:"+position);
            ViewGroup.LayoutParams rvParams = holder.itemView.getLayoutParams();
            rvParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.itemView.setLayoutParams(rvParams);
            // Only the item at initPlayPos starts by itself when bound. Other items wait until the
            // host starts them.
            if(position==initPlayPos){
                setVideoUp(viewHolder.video, position);
            }

            //预览图
            if (context != null) {
                mRequestManager.load(impAdInfoEntity.getPhotoInfo().getVideoInfo().getFirstFrame()).apply(mNullRequestOptions).into(viewHolder.video.thumbImageView);
            }

            // 设置视频播放信息
            viewHolder.video.positionInList = position;
            // positionInList and this flag are set on every bind because RecyclerView reuses
            // holders across positions.
            viewHolder.video.mShowLoadingProgressBar = mShowLoadingProgressBar;
            viewHolder.video.shareIv.setImageResource(R.mipmap.small_video_share);
            viewHolder.video.setVideoStateListener(new SmallVideoJzvdStd.VideoStateListener() {

                @Override
                public void onStatePlaying() {
                    LogUtils.d(TAG,"onStatePlaying "+impAdInfoEntity.getPhotoInfo().getBaseInfo().getTitle());
                    //获取到当前播放的视频信息
                    mImpAdInfoEntity=impAdInfoEntity;
                    // The start is reported only when a new URL begins playing. For example,
                    // playing A reports once; pausing and resuming A does not report again;
                    // playing B resets the count to 0 and reports B.
                    if (currUrl == null
                            || !currUrl.equals(impAdInfoEntity.getPhotoInfo().getVideoInfo().getVideoUrl())) {
                        videoPlayCount = 0;
                        currUrl = impAdInfoEntity.getPhotoInfo().getVideoInfo().getVideoUrl();
                        ReportVideoPresenter.getInstance().reportActionStartPlaying(impAdInfoEntity.getPhotoInfo().getBaseInfo().getActionUrl(),position);
                    }
                    // The host receives the count as it stands now: 0 for a new URL, higher after
                    // replays.
                    if(mCallBack!=null) {
                        mCallBack.onStatePlaying(videoPlayCount, position);
                    }
                }

                @Override
                public void onReplay() {
                    // A replay counts only if this item's URL is still the current one. After the
                    // first replay the count is 1, after the second it is 2.
                    if (currUrl != null
                            && currUrl.equals(impAdInfoEntity.getPhotoInfo().getVideoInfo()
                            .getVideoUrl())) {
                        videoPlayCount++;
                        int adPlayTime = videoPlayCount;
                        if(mCallBack!=null) {
                            mCallBack.onReplay(videoPlayCount, position);
                        }

                        LogUtils.d(TAG,"onReplay-->" + impAdInfoEntity.getPhotoInfo().getBaseInfo().getTitle() + " " + videoPlayCount);
                    }
                }

                @Override
                public void onStatePause() {
                    LogUtils.d(TAG,"onStatePause-->");
                    if(mCallBack!=null){
                        mCallBack.onStatePause();
                    }
                }

                @Override
                public void onStateBuffering() {
                    LogUtils.d(TAG,"onStateBuffering-->");
                    // Records this position so the item autoplays again if it is rebound.
                    initPlayPos=position;
                    if(mCallBack!=null){
                        mCallBack.onStateBuffering();
                    }
                }

                @Override
                public void onStateAutoComplete() {
                    LogUtils.d(TAG,"onStateAutoComplete-->");
                    // Reports the finish every time playback completes, including replays of the
                    // same URL.
                    ReportVideoPresenter.getInstance().reportActionPlayFinish(impAdInfoEntity.getPhotoInfo().getBaseInfo().getActionUrl(),position);
                    if(mCallBack!=null){
                        mCallBack.onStateAutoComplete();
                    }
                }

                @Override
                public void onDoubleClick() {
                    // Reports a like, then calls videoCollection with isLike true. That call likes
                    // an item that is not yet liked but never unlikes one.
                    ReportVideoPresenter.getInstance().reportActionLike(impAdInfoEntity.getPhotoInfo().getBaseInfo().getActionUrl(),position);
                    videoCollection(impAdInfoEntity, viewHolder.video.likeTv, viewHolder.video.likeIv, true);
                }

                @Override
                public void onErrorUrl() {
                    if(mCallBack!=null){
                        // On a bad URL, the host is asked to move past this position.
                        mCallBack. playNextVideo(position);
                    }
                }

                @Override
                public void onError() {
                    LogUtils.d(TAG,"onError-->");
                    if(mCallBack!=null){
                        mCallBack.onStateError();
                    }
                }

                @Override
                public void showUrlNotFound() {
                    // Records this position as the start position for the next bind.
                    initPlayPos = position;
                    if (impAdInfoEntity == null) {
                    }
                }

                @Override
                public void onInfo(int what, int extra) {
                    // Buffering start is sent to the host as a pause, and buffering end as playing
                    // with the current replay count.
                    switch (what) {
                        case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                            if(mCallBack!=null){
                                mCallBack.onStatePause();
                            }
                            break;
                        case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                            if(mCallBack!=null){
                                mCallBack.onStatePlaying(videoPlayCount, position);
                            }
                            break;
                    }
                }
            });
            // 加载头像
            mRequestManager.load(impAdInfoEntity.getPhotoInfo().getAuthorInfo().getAuthorIcon()).apply(mAuthorRequestOptions).into(viewHolder.video.ivAuthor);
            // Re-enabled on each bind because the holder may come from another position.
            viewHolder.video.likeView.setEnabled(true);

            // 设置赞
            viewHolder.video.likeTv.setText(StringUtil.numToLength(impAdInfoEntity.getPhotoInfo().getBaseInfo().getLikeCount()));
            // The entity is stored in the tag because one shared touch listener serves every item
            // and reads its entity from the tag.
            viewHolder.video.likeView.setTag(impAdInfoEntity);
            viewHolder.video.likeView.setOnTouchListener(mBtnOnTouchListener);
            // 刷新点赞按钮
            refreshLikeIv(viewHolder.video.likeIv, isColl(impAdInfoEntity));
            // 设置视频标题
            viewHolder.video.tvTitle.setText(impAdInfoEntity.getPhotoInfo().getBaseInfo().getTitle());

            // 在首页展示时，进行分页加载
            if (isHomePage && position == getItemCount() - 7 && mCallBack != null) {
                // Fires only when the bound position equals getItemCount() - 7. For example, with
                // 20 items it fires at position 13. Binding that item again fires again.
                mCallBack.loadMoreData();
            }
        }
    }

    /**
     * Notifies every item from position to the end, because listeners captured their old positions
     * when bound. For example, removing index 3 from 10 items leaves 9, so items 3 to 8 are
     * rebound.
     */
    public void removeItem(int position) {
        getData().remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount() - position);
    }

    /**
     * Replaces the whole list reference with the new one. Only the range from position with the
     * new list's size is notified as changed.
     */
    public void addNewData(int position, List<ImpAdInfoEntity> impAdInfoEntityList) {
        if (impAdInfoEntityList == null) return;
        list = impAdInfoEntityList;
        notifyItemRangeChanged(position, list.size());
    }

    /**
     * 获取对应位置视频的数据实体
     *
     * @param listPosition
     * @return
     */
    public ImpAdInfoEntity getItemVideoEntity(int listPosition) {
        // -1 gives null. Any other out-of-range index throws from List.get.
        if (listPosition == -1) return null;
        return (ImpAdInfoEntity) getData().get(listPosition);
    }

    /**
     * 点赞
     */
    View.OnTouchListener mBtnOnTouchListener = new View.OnTouchListener() {
        // On DOWN, toggles the like and plays the scale-down animation; on UP, plays the scale-up
        // animation. Returning true consumes the whole gesture, so no click events reach the view.
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    ImageView likeIv = null;
                    // Only the like_ll container is handled. The text and icon are looked up
                    // inside the touched view.
                    if (view.getId() == R.id.like_ll) {
                        TextView likeTv = (TextView) view.findViewById(R.id.like_tv);
                        likeIv = (ImageView) view.findViewById(R.id.like_iv);
                        // isLike false means toggle: a liked item becomes unliked, and an unliked
                        // item becomes liked.
                        videoCollection((ImpAdInfoEntity) view.getTag(), likeTv, likeIv);
                    }
                    mAnimation = AnimationUtils.loadAnimation(context, R.anim.btn_scale_down);
                    likeIv.startAnimation(mAnimation);
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    ImageView likeIv = null;
                    if (view.getId() == R.id.like_ll) {
                        likeIv = (ImageView) view.findViewById(R.id.like_iv);
                    }
                    mAnimation = AnimationUtils.loadAnimation(context, R.anim.btn_scale_up);
                    likeIv.startAnimation(mAnimation);
                    break;
                }
            }
            return true;
        }
    };

    /**
     * 刷新点赞图标
     *
     * @param likeIv
     * @param islike
     */
    private void refreshLikeIv(ImageView likeIv, boolean islike) {
        if (islike) {
            likeIv.setImageResource(R.mipmap.small_video_like_check);
        } else {
            likeIv.setImageResource(R.mipmap.small_video_like);
        }
    }

    /**
     * 刷新点赞视图
     *
     * @param impAdInfoEntity
     * @param likeTv
     * @param likeIv
     */
    private void refreshLikeView(ImpAdInfoEntity impAdInfoEntity, TextView likeTv,
                                 ImageView likeIv) {
        // Must run after the like flag has changed, because it reads the new flag to decide the
        // direction. For example, if the count is 5 and the item is now liked, 6 is stored and
        // shown; if unliked, 4.
        LogUtils.d(TAG,"refreshLikeView");
        // 设置赞
        boolean isLike = isColl(impAdInfoEntity);
        refreshLikeIv(likeIv, isLike);
        int seriesLike = impAdInfoEntity.getPhotoInfo().getBaseInfo().getLikeCount();

        if (isLike) {
            likeIv.setImageResource(R.mipmap.small_video_like_check);
            impAdInfoEntity.getPhotoInfo().getBaseInfo().setLikeCount(++seriesLike);
            likeTv.setText(StringUtil.numToLength(seriesLike));
        } else {
            impAdInfoEntity.getPhotoInfo().getBaseInfo().setLikeCount(--seriesLike);
            likeTv.setText(StringUtil.numToLength(seriesLike));
            likeIv.setImageResource(R.mipmap.small_video_like);
        }

    }

    /**
     * 以下为视频点赞操作
     */

    public void likeAfterLogin(ImpAdInfoEntity entity) {
    }

    /**
     * The host callback runs first, on every call, even when the call then returns without
     * changing anything. isLike true requests a like-only change.
     */
    private void videoCollection(ImpAdInfoEntity entity, TextView likeTv,
                                 ImageView likeIv, boolean isLike) {
        if (mCallBack != null) mCallBack.like(entity);
        LogUtils.d(TAG,"videoCollection-->"+isColl(entity));
        if (!isColl(entity)) {// 收藏
            // 设置已点赞
            setColl(entity, true);
            refreshLikeView(entity, likeTv, likeIv);

        } else {// 取消收藏
            // The item is already liked and the request is like-only, as from a double tap, so the
            // flag and count stay unchanged.
            if (isLike) return;
            // 设置未点赞
            setColl(entity, false);
            refreshLikeView(entity, likeTv, likeIv);
        }
    }

    /**
     * 是否选择了
     *
     * @return
     */
    private boolean isColl(ImpAdInfoEntity entity) {
        // false没有点赞
        return entity.getPhotoInfo().getBaseInfo().isLike();
    }

    /**
     * 设置选择状态
     */
    private void setColl(ImpAdInfoEntity entity, boolean b) {
        // Written onto the entity itself, so the like state survives when the holder is rebound.
        entity.getPhotoInfo().getBaseInfo().setLike(b);
    }

    private void videoCollection(ImpAdInfoEntity entity, TextView likeTv,
                                 ImageView likeIv) {
        videoCollection(entity, likeTv, likeIv, false);
    }

    /**
     * View type 2 inflates the ad layout; any other type inflates the video layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 2: {
                return new SNAdViewHolder(getViewByRes(R.layout.small_video_snad_item, parent));
            }

            default:
                return new ViewHolder(getViewByRes(R.layout.small_video_item, parent));

        }
    }


    @Override
    public int getItemViewType(int position) {
        // Empty or null data reports type 0, which maps to the video holder.
        if( getData() == null || getData().size() == 0){
            return 0;
        }
        // The entity's content type is the view type, so only 2 selects the ad holder.
        int type = getData().get(position).getContentType();
        return type;
    }

    /**
     * 设置视频
     */
    public void setVideoUp(AdVideoJzvdStd video, int position) {
        // Positions outside the data are ignored.
        if (position < 0 || position >= getData().size()) {
            return;
        }
        // The try covers only the lookup and the scheduling. Errors inside the delayed task run
        // later and are not caught here.
        try {
            Object o = getData().get(position);
            if (o == null || !(o instanceof ImpAdInfoEntity)) {
                return;
            }
            // Starts the player 50 ms later on its own view, using the captured entity. The show
            // report is sent each time this runs, which means on every bind of an ad item.
            video.postDelayed(()->{
                ImpAdInfoEntity movie = (ImpAdInfoEntity) o;

                ReportAdPresenter.getInstance().reprotShow(movie.getAdInfo().get(0).getAdBaseInfo().getShowUrl());

                String url = movie.getAdInfo().get(0).getAdMaterialInfo().getMaterialFeature().get(0).getMaterialUrl();
                video.setUp(url, "", 1);
                LogUtils.d(TAG,"setVideoUp->url"+url);
                video.startVideo();
            },50);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置视频
     */
    public void setVideoUp(SmallVideoJzvdStd video, int position) {
        // Positions outside the data are ignored.
        if (position < 0 || position >= getData().size()) {
            return;
        }
        try {
            Object o = getData().get(position);
            if (o == null || !(o instanceof ImpAdInfoEntity)) {
                return;
            }
            // Starts the player 50 ms later with the video's URL and title, using the entity
            // captured now.
            video.postDelayed(()->{
                ImpAdInfoEntity movie = (ImpAdInfoEntity) o;

                String url = movie.getPhotoInfo().getVideoInfo().getVideoUrl();
                LogUtils.d(TAG,"setVideoUp->url"+url);
                video.setUp(url, movie.getPhotoInfo().getBaseInfo().getTitle(), 1);
                video.startVideo();
            },50);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the video item layout. Every field a video item shows is reached through its single
     * player view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public SmallVideoJzvdStd video;

        public ViewHolder(View view) {
            super(view);
            video = (SmallVideoJzvdStd) view.findViewById(R.id.video);
        }
    }

    /**
     * Holds the ad layout's player, title, action button, icon and label views, found once when
     * the holder is created.
     */
    public static class SNAdViewHolder extends RecyclerView.ViewHolder {
        AdVideoJzvdStd video;
        TextView tvAdTitle;
        TextView btnAd;
        ImageView ivIcon;
        public TextView tvAdLable;

        public SNAdViewHolder(View itemView) {
            super(itemView);
            video = (AdVideoJzvdStd) itemView.findViewById(R.id.video);
            tvAdTitle = (TextView) itemView.findViewById(R.id.tv_title);
            btnAd = (TextView) itemView.findViewById(R.id.btn_ad);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
            tvAdLable = (TextView) itemView.findViewById(R.id.tv_ad_lable);
        }
    }

    /**
     * Saves the replaced entity in mPreChangeItem, overwriting any earlier one, then swaps in the
     * new entity at the same index.
     */
    public void changeItem(int position, ImpAdInfoEntity entity){
        mPreChangeItem = getData().get(position);
        getData().remove(position);
        getData().add(position, entity);
        notifyItemChanged(position);
    }

    /**
     * Puts the entity saved by the last two-argument call at this position. The position can
     * differ from the one it came from.
     */
    public void changeItem(int position){

        changeItem(position, mPreChangeItem);
    }

    /**
     * Affects only holders bound after this call.
     */
    public void setLoadingProgressBar(boolean show) {
        mShowLoadingProgressBar = show;
    }

    /**
     * Only one callback is held. Every use checks it for null, so passing null silences events.
     */
    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    /**
     * Receives player state changes, like actions, pagination requests and requests to skip a
     * failed video.
     */
    public interface CallBack {
        void onStatePlaying(int videoPlayCount, int position);
        void onReplay(int videoPlayCount, int position);
        void onStatePause();
        void onStateBuffering();
        void onStateAutoComplete();
        void onStateError();
        void loadMoreData();
        void like(ImpAdInfoEntity entity);
        void playNextVideo(int position);
    }
}
