/*
 * Feeds a ViewPager-style banner carousel from a list of BannerEntity items and turns banner taps
 * into navigation. While looping is on, getCount reports Integer.MAX_VALUE so the pager can scroll
 * without end, and getPosition folds every pager index back onto the list. getView loads the
 * folded item's image with Glide and attaches a MyClickListener that holds the folded index. On a
 * tap the listener logs an analytics event chosen by the source string, then routes by
 * redirect_type: type 1 opens an in-app screen keyed by channel_id unless that id equals the value
 * set through currentType, and type 2 opens a web page.
 */
package com.ly.taokandian.view.adapter.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ly.taokandian.R;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.model.BannerEntity;
import com.ly.taokandian.utils.ToastUtils;
import com.ly.taokandian.view.activity.BaseActivity;
import com.ly.taokandian.view.activity.InvitationActivity;
import com.ly.taokandian.view.activity.InviteCodeActivity;
import com.ly.taokandian.view.activity.MainActivity;
import com.ly.taokandian.view.activity.MyFriendsActivity;
import com.ly.taokandian.view.activity.WebViewActivity;
import com.ly.taokandian.view.activity.my.BindMobileActivity;
import com.ly.taokandian.view.activity.my.WChatLoginActivity;
import com.ly.taokandian.view.activity.taskcash.TakeCashActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class BannerAdapter extends RecyclingPagerAdapter {

    private List<BannerEntity> banners;
    private Activity context;
    /**
     * Set to true by the constructor; setInfiniteLoop returns the adapter so the call can be
     * chained right after construction.
     */
    private boolean isInfiniteLoop;
    String source;//banner来源
    public static final int FROM_INVITE = 0;//banner来源邀请好友
    public static final int FROM_ME = 1;//banner来源我的
    /**
     * Stays 0 until currentType is called; onClick compares it with channel_id, so a banner
     * pointing at the page already shown does nothing when tapped.
     */
    private int currentType;//当前渠道，与banner渠道相同时不跳转


    /**
     * The list is stored as given; source picks which analytics events a click logs ("taskcenter"
     * or "my"), and any other value logs none.
     */
    public BannerAdapter(Activity context, List<BannerEntity> banners, String source) {
        this.context = context;
        this.banners = banners;
        this.isInfiniteLoop = true;
        this.source = source;
    }

    //配置当前页面的渠道
    public void currentType(int currentType) {
        this.currentType = currentType;
    }

    /**
     * Replaces the list and calls notifyDataSetChanged so the pager recounts its pages, which
     * switches between Integer.MAX_VALUE and 0 as the list becomes non-empty or empty.
     */
    public void setBanners(List<BannerEntity> list) {
        this.banners = list;
        notifyDataSetChanged();
    }

    /**
     * With the loop on, the count ignores the list size, except that an empty list reports no pages.
     */
    @Override
    public int getCount() {
        // Infinite loop
        return isInfiniteLoop && banners.size() > 0 ? Integer.MAX_VALUE : banners.size();
    }


    /**
     * get really position
     */
    public int getPosition(int position) {
        // Maps a pager index onto the list, e.g. index 7 with 3 banners gives 7 % 3 = 1. With the
        // loop off, indices stay below the size and pass through unchanged; getView only runs
        // while getCount is above zero, so the list is non-empty here.
        return position % banners.size();
    }

    @Override
    public View getView(int position, View view, ViewGroup container) {
        if (view == null) {
            // Inflates a new page only when no recycled view is offered; a recycled view is reused
            // and just gets a new image and listener below.
            view = LayoutInflater.from(context).inflate(R.layout.banner_imge_item, container, false);
        }
        ImageView imageView = ViewHolder.getViewById(view, R.id.iv_banner);
        Glide.with(context)
                .load(banners.get(getPosition(position)).focus_pic)
                .apply(new RequestOptions().centerCrop())
                .into(imageView);
        // The listener carries the folded index rather than the pager index, so the bounds check
        // and the one-based event suffixes in onClick work on list positions.
        imageView.setOnClickListener(new MyClickListener(getPosition(position)));
        return view;
    }


    public boolean isInfiniteLoop() {
        return isInfiniteLoop;
    }

    public BannerAdapter setInfiniteLoop(boolean isInfiniteLoop) {
        this.isInfiniteLoop = isInfiniteLoop;
        return this;
    }

    private class MyClickListener implements View.OnClickListener {
        private int position;

        public MyClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Drops indices outside the current list, which can happen when setBanners shrank the
            // list after this page's listener was attached.
            if (banners.size() - 1 < position || position < 0) {
                return;
            }
            BannerEntity bannerEntity = banners.get(position);
            // A null entry in the list is skipped without logging or navigating.
            if (bannerEntity == null) {
                return;
            }
            //任务中心用户行为统计
            if (source.equals("taskcenter")) {
                //点击邀请好友
                if (position == 0) {
                    // For the task-center source, the first banner logs its own event and every
                    // other banner logs a numbered one.
                    MobclickAgent.onEvent(context, "renwuzhongxindianjiyaoqing");
                } else {
                    // The suffix is one-based: the banner at index 2 logs its event name with 3
                    // appended.
                    MobclickAgent.onEvent(context, "renwuzhongxindianjibanner" + (position + 1));
                }
            }
            //我的页面用户行为统计
            else if (source.equals("my")) {
                // The "my" source numbers every banner this way, including index 0, which logs
                // suffix 1.
                MobclickAgent.onEvent(context, "wodeyedianjibanner" + (position + 1));
            }
            try {
                // Redirect type 1 means a fixed in-app destination chosen by channel_id, type 2
                // means a URL, and any other type shows an upgrade toast.
                switch (bannerEntity.redirect_type) {
                    //固定标识
                    case 1:
                        // This break leaves the outer switch, so tapping a banner for the current
                        // channel neither navigates nor shows a toast.
                        if (currentType == bannerEntity.channel_id) {
                            break;
                        }
                        // Each channel from 1 to 8 first checks login; when logged out,
                        // WChatLoginActivity is started for result with TASKCENTER_REQUEST instead
                        // of the target screen.
                        switch (bannerEntity.channel_id) {
                            case 1:
                                if (!TaoApplication.getInstance().isLogin()) {
                                    ((BaseActivity) context).startActivityForResult(WChatLoginActivity.class, TASKCENTER_REQUEST);
                                } else {
                                    Bundle bundle = new Bundle();
                                    // Channels 1 to 3 all start MainActivity with an int under the
                                    // key MAIN_POSIITON_TEXT; channels 1 and 3 pass string
                                    // resource ids.
                                    bundle.putInt("MAIN_POSIITON_TEXT", R.string.title_home);
                                    ((BaseActivity) context).startActivity(MainActivity.class, bundle);
                                }
                                break;
                            case 2:
                                if (!TaoApplication.getInstance().isLogin()) {
                                    ((BaseActivity) context).startActivityForResult(WChatLoginActivity.class, TASKCENTER_REQUEST);
                                } else {
                                    Bundle bundle = new Bundle();
                                    // Channel 2 puts the plain value 1 under the same key.
                                    bundle.putInt("MAIN_POSIITON_TEXT", 1);
                                    ((BaseActivity) context).startActivity(MainActivity.class, bundle);
                                }
                                break;
                            case 3://任务
                                if (!TaoApplication.getInstance().isLogin()) {
                                    ((BaseActivity) context).startActivityForResult(WChatLoginActivity.class, TASKCENTER_REQUEST);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("MAIN_POSIITON_TEXT", R.string.title_task);
                                    ((BaseActivity) context).startActivity(MainActivity.class, bundle);
                                }
                                break;
                            case 4://手机号绑定
                                if (!TaoApplication.getInstance().isLogin()) {
                                    ((BaseActivity) context).startActivityForResult(WChatLoginActivity.class, TASKCENTER_REQUEST);
                                } else {
                                    ((BaseActivity) context).startActivityForResult(BindMobileActivity.class, TASKCENTER_REQUEST);

                                }
                                break;
                            case 5://邀请
                                if (!TaoApplication.getInstance().isLogin()) {
                                    ((BaseActivity) context).startActivityForResult(WChatLoginActivity.class, TASKCENTER_REQUEST);
                                } else {
                                    ((BaseActivity) context).startActivityForResult(InvitationActivity.class, TASKCENTER_REQUEST);
                                }
                                break;
                            case 6://好友列表
                                if (!TaoApplication.getInstance().isLogin()) {
                                    ((BaseActivity) context).startActivityForResult(WChatLoginActivity.class, TASKCENTER_REQUEST);
                                } else {
                                    ((BaseActivity) context).startActivityForResult(MyFriendsActivity.class, TASKCENTER_REQUEST);
                                }
                                break;
                            // Channel 7 starts TakeCashActivity without a request code, unlike the
                            // other logged-in targets in this switch.
                            case 7://提现
                                if (!TaoApplication.getInstance().isLogin()) {
                                    ((BaseActivity) context).startActivityForResult(WChatLoginActivity.class, TASKCENTER_REQUEST);
                                } else {
                                    ((BaseActivity) context).startActivity(TakeCashActivity.class);
                                }
                                break;
                            case 8://邀请码
                                if (!TaoApplication.getInstance().isLogin()) {
                                    ((BaseActivity) context).startActivityForResult(WChatLoginActivity.class, TASKCENTER_REQUEST);
                                } else {
                                    ((BaseActivity) context).startActivityForResult(InviteCodeActivity.class, TASKCENTER_REQUEST);
                                }
                                break;
                            // Unknown channel ids fall here and show a long toast asking the user
                            // to upgrade.
                            default:
                                ToastUtils.showLong("您当前的版本不支持该功能，请升级到最新版本！");
                                break;
                        }
                        break;
                    case 2:
                        Intent intent = new Intent();
                        // Only when is_activity is 0 does the intent get WebViewActivity as its
                        // target and the banner url under the key URL.
                        if (bannerEntity.is_activity == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("URL", bannerEntity.url);
                            intent.putExtras(bundle);
                            intent.setClass(context, WebViewActivity.class);
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    default:
                        ToastUtils.showLong("您当前的版本不支持该功能，请升级到最新版本！");
                        break;
                }
            } catch (Exception e) {
                // Any exception thrown while casting the context to BaseActivity or starting an
                // activity is printed here, and the tap is otherwise dropped, so one bad banner
                // cannot crash the pager.
                e.printStackTrace();
            }
        }
    }

    /**
     * Request code 101 is passed to every startActivityForResult call above, so the hosting
     * activity can recognise results coming back from these screens.
     */
    public final static int TASKCENTER_REQUEST = 101;

}
