/*
 * Hosts the short-video screen: a ViewPager of channel fragments with a scrolling title tab strip
 * above it, plus a timed-reward widget. Channels come from the local database, which is seeded
 * with default channels when it is empty; onInit then builds the views, loads the channel list
 * into the pager adapter and refreshes the tab titles. Opening channel management and coming back
 * with RESULT_VIDEO_CHANNEL reloads the channel list. refreshData reaches into the currently shown
 * channel fragment.
 */
package com.ly.taokandian.view.fragment.shortvideo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ly.taokandian.R;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.listener.NoDoubleClickListener;
import com.ly.taokandian.model.BannerEntity;
import com.ly.taokandian.model.CategoryEntity;
import com.ly.taokandian.utils.ScreenUtils;
import com.ly.taokandian.utils.database.DBService;
import com.ly.taokandian.view.activity.shortvideo.VideoManageChannelActivity;
import com.ly.taokandian.view.adapter.shortvideo.VideoChannelAdapter;
import com.ly.taokandian.view.fragment.LazyBaseFragment;
import com.ly.taokandian.widget.MyScaleTransitionPagerTitleView;
import com.ly.taokandian.widget.TimeRewardView;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ShortVideoFragment extends LazyBaseFragment implements View.OnClickListener {
    public static final int REQUEST_VIDEO_CHANNEL = 4;
    public static final int RESULT_VIDEO_CHANNEL = 5;
    MagicIndicator tabNavigation;
    ImageView imgVideoMore;
    ViewPager vpVideo;
    private CommonNavigatorAdapter commonNavigatorAdapter;
    TimeRewardView vTimeReward;
    LinearLayout statusBar;
    private VideoChannelAdapter videoFragmentAdapter;


    @Override
    protected void onInit() {
        // Order matters: initView creates both adapters that initData fills and notifies.
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onFragmentDestroy() {

    }

    @Override
    protected void onFragmentDestroyView() {

    }

    @Override
    protected void onFragmentHide() {

    }

    @Override
    protected void onFragmentShow() {

    }

    public void initView() {
        int width = ScreenUtils.getStatusHeight(activity);
        int padding = ScreenUtils.dip2px(activity, 6f);
        // Top padding is the status bar height plus 6dp, so the tab strip sits below the status
        // bar.
        statusBar.setPadding(0, width + padding, 0, 0);
        DBService dbService = DBService.getInstance(getActivity());
        List<CategoryEntity> categoryEntityList = dbService.listAllVideoChannel();
        // A null or empty channel table gets the default channels written in before the pager
        // reads them.
        if (categoryEntityList == null || categoryEntityList.size() <= 0) {
            List<CategoryEntity> categoryEntities = CategoryEntity.getDefaultChannels();
            dbService.insertVideoChannelList(categoryEntities);
        }
        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count is read from the pager adapter each time it is asked, so tabs follow
                // whatever channel list was last set.
                return videoFragmentAdapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyScaleTransitionPagerTitleView simplePagerTitleView = new MyScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(videoFragmentAdapter.getPageTitle(index));
                simplePagerTitleView.setPadding(0, 0, UIUtil.dip2px(activity, 10), 0);
                simplePagerTitleView.setTextSize(22);
                // Unselected titles shrink to about 16sp (22 × 0.7368 ≈ 16.2) and grow back to
                // 22sp when selected.
                simplePagerTitleView.setMinScale(0.7368f);
                simplePagerTitleView.setNormalColor(Color.parseColor("#FF9E9D9D"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFE3D36"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a tab moves the pager to that page.
                        vpVideo.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        };
        videoFragmentAdapter = new VideoChannelAdapter(activity, getChildFragmentManager());
        vpVideo.setAdapter(videoFragmentAdapter);
        // ViewPager treats a limit below 1 as 1, so one page on each side is still kept alive.
        vpVideo.setOffscreenPageLimit(0);
        vpVideo.setCurrentItem(0);
        initViewpager();
        // When the period switch is on the reward view is hidden, though it is still configured
        // below.
        if (TaoApplication.getInstance().getSwitch_info().period) {
            vTimeReward.setVisibility(View.GONE);
        }
        vTimeReward.setDisplayPos(2);
        vTimeReward.setIvAdParam(ScreenUtils.dip2px(context, 40), ScreenUtils.dip2px(context, 40));
        vTimeReward.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                vTimeReward.clickTimeReward(activity);
            }
        });
    }


    public void initData() {
        // Loads the channel list into the pager, then notifies the navigator so tab titles match
        // the pages.
        List<CategoryEntity> categoryEntityList = DBService.getInstance(getActivity()).getVideoChannelList(1);
        videoFragmentAdapter.setData(categoryEntityList);
        commonNavigatorAdapter.notifyDataSetChanged();
        List<BannerEntity> bannerEntities = DBService.getInstance(activity).getFocusList(6);
        vTimeReward.setFocusList(bannerEntities);
        vTimeReward.getTimeRewardConfig();
    }

    /**
     * Reloads only the reward configuration, not the channel list.
     */
    public void visibleLoad() {
        vTimeReward.getTimeRewardConfig();
    }

    public void initListener() {
        imgVideoMore.setOnClickListener(this);
    }

    /**
     * The refresh flag is not passed on: the current channel always gets refreshData(true), and
     * nothing happens before the views and adapter exist.
     */
    public void refreshData(boolean refresh) {
        if (vpVideo != null && videoFragmentAdapter != null) {
            ChannelVideoFragment channelVideoFragment = videoFragmentAdapter.getCurrentFragment();
            if (channelVideoFragment != null) {
                channelVideoFragment.refreshData(true);
            }
        }
    }

    private void initViewpager() {
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        // Tabs track finger drags and scroll smoothly to the selected title.
        commonNavigator.setFollowTouch(true);
        commonNavigator.setSmoothScroll(true);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        tabNavigation.setNavigator(commonNavigator);
        // Pager scroll, selection and state changes are forwarded to the indicator so the tab
        // strip follows swipes.
        vpVideo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                tabNavigation.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int i) {
                tabNavigation.onPageSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                tabNavigation.onPageScrollStateChanged(i);
            }
        });
        ViewPagerHelper.bind(tabNavigation, vpVideo);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_video_more:
                Intent intent = new Intent(getActivity(), VideoManageChannelActivity.class);
                // The result comes back in onActivityResult as RESULT_VIDEO_CHANNEL.
                startActivityForResult(intent, REQUEST_VIDEO_CHANNEL);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, not the request code.
        if (resultCode == RESULT_VIDEO_CHANNEL) {
            List<CategoryEntity> dbList;
            DBService dbService = DBService.getInstance(getActivity());
            dbList = dbService.getVideoChannelList(1);
            // An empty channel list from the database leaves the current tabs and pages as they
            // are.
            if (dbList != null && dbList.size() > 0) {
                videoFragmentAdapter.setData(dbList);
                commonNavigatorAdapter.notifyDataSetChanged();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getContextView() {
        return R.layout.fragment_short_video;
    }
}
