/*
 * Feeds a RecyclerView of scratch cards mixed with ad rows, choosing the row type by whether a
 * Scratch carries an adView. Card rows load a rounded image with Glide and show the reward. They
 * lock or unlock from the current group, the partaken flag and the time left until nextLottery,
 * and taps on open cards go to the OnCardItemClick listener. The holder bound at position 0
 * supplies the hint animation that startAnim and cancelAnim drive. setNowGroup and setNextLottery
 * only store values, which take effect at the next bind, such as the one setData triggers.
 */
package com.ly.taokandian.view.adapter.lucky;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ly.taokandian.R;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.listener.MOnClickListener;
import com.ly.taokandian.model.lucky.LuckyCardEntity.Scratch;
import com.ly.taokandian.model.user.UserEntity;
import com.ly.taokandian.utils.ClickEventUtil;
import com.ly.taokandian.utils.LogUtils;
import com.ly.taokandian.utils.SharedPreferencesUtil;

import java.util.List;

public class LuckyItemAdapter extends RecyclerView.Adapter {
    private final String TAG = LuckyItemAdapter.class.getSimpleName();
    private final int TYPE_CARD = 0;
    private final int TYPE_AD = 1;

    private List<Scratch> mData;
    private Activity activity;
    private OnCardItemClick onClickListener;

    private RequestOptions requestOptions;
    private int nowGroup;
    private int nextLottery;
    /**
     * ivAnim and anim come from the position-0 card holder and stay null until that row is bound.
     */
    private ImageView ivAnim;
    /**
     * isCancelAnim is only ever set to true, so once cancelAnim runs, startAnim no longer plays.
     */
    private boolean isAnimStart;
    private boolean isCancelAnim;
    private AnimationDrawable anim;

    public LuckyItemAdapter(Activity activity) {
        this.activity = activity;
        // Glide rounds card images with a 20 pixel corner radius.
        RoundedCorners transformation = new RoundedCorners(20);
        RequestOptions options = new RequestOptions();
        requestOptions = options.bitmapTransform(transformation);
    }

    public void setOnClickListener(OnCardItemClick onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setNowGroup(int nowGroup) {
        this.nowGroup = nowGroup;
    }

    /**
     * Plays the hint only when a user exists, the position-0 row has been bound and cancelAnim has
     * not run. It then logs an event and saves a true flag under a preference key that includes
     * the user id.
     */
    public void startAnim() {
        UserEntity user = TaoApplication.getInstance().getUser_2();
        if (user != null) {
            String userId = user.getId();
            if (ivAnim != null && anim != null && !isCancelAnim) {
                isAnimStart = true;
                ivAnim.setVisibility(View.VISIBLE);
                anim.start();
                ClickEventUtil.event("gglbcfyd");

                SharedPreferencesUtil.saveData(activity, "LUCKY_LIST_YINDAO_SHOWED_" + userId, true);
            }
        }
    }

    /**
     * Always marks the hint as cancelled, but stops and hides it only if startAnim started it.
     */
    public void cancelAnim() {
        this.isCancelAnim = true;
        if (ivAnim != null && anim != null && isAnimStart) {
            anim.stop();
            ivAnim.setVisibility(View.GONE);
            isAnimStart = false;
        }
    }

    static class LuckyItemHolder extends RecyclerView.ViewHolder {
        ImageView ivLuckyItemImage;
        TextView tvLuckyItemCoin;
        TextView btnLuckyItem;
        FrameLayout flLuckyItemLock;
        ImageView ivAnim;
        View ivMb;

        LuckyItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class ADViewHolder extends RecyclerView.ViewHolder {
        FrameLayout flAdContainer;
        FrameLayout flLuckyItemLock;

        ADViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // getItemViewType returns only these two values, so a holder is always created.
        switch (viewType) {
            case TYPE_CARD:
                holder = new LuckyItemHolder(LayoutInflater.from(activity).inflate(R.layout.layout_lucky_item, parent, false));
                break;
            case TYPE_AD:
                holder = new ADViewHolder(LayoutInflater.from(activity).inflate(R.layout.layout_lucky_ad_item, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Scratch data = mData.get(position);
        LogUtils.i(TAG, "img_url:" + data.img_url);
        if (holder instanceof LuckyItemHolder) {
            LuckyItemHolder itemHolder = (LuckyItemHolder) holder;
            Glide.with(activity).load(data.img_url).apply(requestOptions).into(itemHolder.ivLuckyItemImage);
            // Rewards of 10000 or more are divided by 10000 and shown with a leading plus and 元现金.
            // Smaller rewards show the raw value with 金币.
            itemHolder.tvLuckyItemCoin.setText(data.show_reward >= 10000 ? ("+" + data.show_reward / 10000 + "元现金") : data.show_reward + "金币");

            // Both values are multiplied by 1000 before subtracting. For example, nextLottery 1000
            // with server time 990 gives 10000, which is positive and keeps the card locked, while
            // zero or less unlocks it.
            long time = nextLottery * 1000L - TaoApplication.getInstance().getServerTime() * 1000L;
            LogUtils.i(TAG, "time:" + time + " nextLottery:" + nextLottery);
            //是否过期不可领取
            if (nowGroup != data.now_group ||
                    data.is_partake) {
                //锁定
                itemHolder.flLuckyItemLock.setVisibility(View.VISIBLE);
                // Cards from another group, or already partaken, stay locked whatever the time.
                // Tapping their overlay logs an event and shows a toast.
                itemHolder.flLuckyItemLock.setOnClickListener(new MOnClickListener() {
                    @Override
                    public void onViewClick(View v) {
                        ClickEventUtil.event("ggwsxkp");
                        Toast.makeText(activity, "还没到刷新时间哦", Toast.LENGTH_SHORT).show();
                    }
                });
                itemHolder.ivMb.setVisibility(View.GONE);
            } else {
                // Same-group cards that are not yet partaken unlock once the countdown is over and
                // show ivMb.
                if (time <= 0) {
                    //解锁
                    itemHolder.flLuckyItemLock.setVisibility(View.GONE);
                    itemHolder.ivMb.setVisibility(View.VISIBLE);
                } else {
                    //锁定
                    itemHolder.flLuckyItemLock.setVisibility(View.VISIBLE);
                    itemHolder.flLuckyItemLock.setOnClickListener(new MOnClickListener() {
                        @Override
                        public void onViewClick(View v) {
                            ClickEventUtil.event("ggwsxkp");
                            Toast.makeText(activity, "还没到刷新时间哦", Toast.LENGTH_SHORT).show();
                        }
                    });
                    itemHolder.ivMb.setVisibility(View.GONE);
                }
            }
            // The row click checks only the group and the partaken flag, not the countdown, before
            // passing the card to the listener if one is set.
            itemHolder.itemView.setOnClickListener(new MOnClickListener() {
                @Override
                public void onViewClick(View v) {
                    if (nowGroup == data.now_group &&
                            !data.is_partake) {
                        if (onClickListener != null)
                            onClickListener.onCardItemClick(data);
                    }
                }
            });
            // Keeps the first card's animation view for startAnim. The cast requires ivAnim's
            // drawable to be an AnimationDrawable.
            if (position == 0) {
                ivAnim = itemHolder.ivAnim;
                anim = (AnimationDrawable) itemHolder.ivAnim.getDrawable();
            }
        } else if (holder instanceof ADViewHolder) {
            ADViewHolder adHolder = (ADViewHolder) holder;
            adHolder.flLuckyItemLock.setVisibility(View.GONE);
            // A View can have only one parent, so the ad view's earlier container is cleared
            // before the view is added here.
            if (data.adView instanceof View) {
                adHolder.flAdContainer.removeAllViews();
                ViewGroup viewGroup = (ViewGroup) ((View) data.adView).getParent();
                if (viewGroup != null)
                    viewGroup.removeAllViews();
                adHolder.flAdContainer.addView((View) data.adView);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Rows whose Scratch has no adView are cards, and the rest are ads.
     */
    @Override
    public int getItemViewType(int position) {
        LogUtils.i(TAG, "getItemViewType:" + (mData.get(position).adView == null));
        return mData.get(position).adView == null ? TYPE_CARD : TYPE_AD;
    }

    /**
     * Replaces the list reference outright and rebinds every row, unlike the appending setData in
     * GoldCoinAdapter.
     */
    public void setData(List<Scratch> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public void setNextLottery(int nextLottery) {
        this.nextLottery = nextLottery;
    }

    public interface OnCardItemClick {
        void onCardItemClick(Scratch scratch);
    }
}
