/*
 * Shows a row of channel tabs above a ViewPager of channel pages, with a gradient line marking the
 * selected tab. onInit builds both adapters and ties the tab strip to the pager. The first
 * onFragmentShow fills the pager with a fixed list of ten channels and refreshes the tabs, and the
 * isInit flag keeps that filling to one time. Each show and hide also brackets the visible period
 * with start and end calls on the DurationEntity singleton.
 */
package com.ly.taokandian.view.fragment;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ly.taokandian.R;
import com.ly.taokandian.model.CategoryEntity;
import com.ly.taokandian.model.takecash.DurationEntity;
import com.ly.taokandian.utils.ScreenUtils;
import com.ly.taokandian.view.adapter.news.NewsChannelAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class NewsFragment_baidu extends LazyBaseFragment {
    private static final String TAG = NewsFragment_baidu.class.getSimpleName();
    /**
     * Set on the first show so that initData runs only once for this fragment instance.
     */
    boolean isInit;
    MagicIndicator tabNavigation;
    ViewPager viewPager;
    View statusBar;
    private CommonNavigatorAdapter commonNavigatorAdapter;
    private NewsChannelAdapter mNewsChannelAdapter;

    public NewsFragment_baidu() {
    }


    /**
     * Builds a fresh mutable list on each call, so a caller can add or remove entries without
     * changing the defaults. The leading long values run from 1001L to 1090L, with gaps.
     */
    public List<CategoryEntity> getDefaultChannels() {
        List<CategoryEntity> channelEntityList = new ArrayList<>(Arrays.asList(
                new CategoryEntity(1001L, "娱乐", 0, 1),
                new CategoryEntity(1002L, "体育", 1, 1),
                new CategoryEntity(1003L, "图片", 2, 1),
                new CategoryEntity(1005L, "手机", 3, 1),
                new CategoryEntity(1006L, "财经", 4, 1),
                new CategoryEntity(1007L, "汽车", 5, 1),
                new CategoryEntity(1008L, "房产", 6, 1),
                new CategoryEntity(1021L, "热点", 7, 1),
                new CategoryEntity(1080L, "本地", 8, 1),
                new CategoryEntity(1090L, "热榜", 9, 1)));
        return channelEntityList;
    }

    @Override
    protected void onInit() {
        initView();
    }


    @Override
    protected void onFragmentShow() {
        // initData relies on both adapters created in initView, so it must follow onInit. Until
        // this first show, the pager stays empty.
        if (!isInit) {
            isInit = true;
            initData();
        }
        com.elmevio.floatingview.a_2.a().b(activity);
        onVisible();
    }

    @Override
    protected void onFragmentHide() {
        com.elmevio.floatingview.a_2.a().c(activity);
        onInvisible();
    }

    @Override
    protected void onFragmentDestroyView() {

    }

    @Override
    protected void onFragmentDestroy() {

    }


    public void initView() {
        // Pads the status bar view by the device's status bar height so the content below it
        // starts clear of the system bar.
        int statusHeight = ScreenUtils.getStatusHeight(getActivity());
        statusBar.setPadding(0, statusHeight, 0, 0);

        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count always mirrors the pager adapter, so tabs and pages stay in step.
                return mNewsChannelAdapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mNewsChannelAdapter.getPageTitle(index));
                simplePagerTitleView.setTextSize(17);
                simplePagerTitleView.setNormalColor(Color.parseColor("#000000"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FE3D36"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // index is captured as final, so tapping a tab moves the pager to the page
                        // at that same position.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setRoundRadius(UIUtil.dip2px(context, 2.0D));
                indicator.setLineHeight(UIUtil.dip2px(context, 3.0D));
                indicator.setLineWidth(UIUtil.dip2px(context, 24.0D));
                indicator.setGradientColor(new int[]{Color.parseColor("#FD7042"), Color.parseColor("#FD0D0B")});
                indicator.setMode(2);
                return indicator;
            }
        };


        mNewsChannelAdapter = new NewsChannelAdapter(activity, getChildFragmentManager());
        viewPager.setAdapter(mNewsChannelAdapter);
        viewPager.setCurrentItem(0);
        // Must run after mNewsChannelAdapter is assigned, because attaching the navigator adapter
        // leads to getCount and getPageTitle calls on it.
        initViewpager();
    }

    public void onVisible() {
        DurationEntity.getInstance().startNews();
    }

    public void onInvisible() {
        DurationEntity.getInstance().endNews();
    }


    /**
     * Loads the default channels into the pager adapter and keeps up to 3 pages on each side of
     * the current one alive. It then tells the tab adapter to rebuild, so the tab titles match the
     * new page list.
     */
    public void initData() {
        mNewsChannelAdapter.setData(getDefaultChannels());
        viewPager.setOffscreenPageLimit(3);
        commonNavigatorAdapter.notifyDataSetChanged();
    }

    @Override
    public int getContextView() {
        return R.layout.fragment_news_baidu;
    }


    /**
     * The navigator moves its tabs along with finger drags and animates tab changes. Pager scroll,
     * selection and state events are passed on to tabNavigation so the indicator tracks the pager.
     */
    private void initViewpager() {
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setFollowTouch(true);
        commonNavigator.setSmoothScroll(true);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        tabNavigation.setNavigator(commonNavigator);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                tabNavigation.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                tabNavigation.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                tabNavigation.onPageScrollStateChanged(state);
            }
        });
        ViewPagerHelper.bind(tabNavigation, viewPager);
    }
}
