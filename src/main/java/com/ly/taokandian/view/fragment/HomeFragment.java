/*
 * Home tab with a ViewPager of three child pages (feed, hotspot, small video) and a MagicIndicator
 * title strip. onInit builds the tab titles, adding a fourth one only for the "resou" app channel,
 * wires the strip and pager together, fills the pager and opens it on page 2. Selecting a page
 * switches the strip background and the content padding. Show calls a_2 only while the last page
 * is current, and hide always calls it.
 */
package com.ly.taokandian.view.fragment;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.ly.taokandian.R;
import com.ly.taokandian.adapter.BottomAdapter;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.utils.ClickEventUtil;
import com.ly.taokandian.utils.LogUtils;
import com.ly.taokandian.utils.ScreenUtils;
import com.ly.taokandian.view.activity.MainActivity;
import com.ly.taokandian.view.activity.SearchActivity;
import com.ly.taokandian.view.fragment.feed.FeedFragment_ks;
import com.ly.taokandian.view.fragment.hotspot.HotspotFragment_ks;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class HomeFragment extends LazyBaseFragment {
    private static final String TAG = HomeFragment.class.getSimpleName();
    MagicIndicator tabNavigation;
    ViewPager vpVideo;
    LinearLayout llContent;
    private BottomAdapter mBottomAdapter;
    private List<String> textTabs = new ArrayList<>();
    private CommonNavigatorAdapter commonNavigatorAdapter;

    @Override
    public int getContextView() {
        return R.layout.fragment_home;
    }

    @Override
    protected void onFragmentShow() {
        // Both lines compare the current page with the adapter's last index; with three pages that
        // is 2, the page setupViewPager opens on. They need onInit to have created mBottomAdapter.
        LogUtils.i(TAG, "onFragmentShow()" + (vpVideo.getCurrentItem() == (mBottomAdapter.getCount() - 1)));
        if (vpVideo.getCurrentItem() == (mBottomAdapter.getCount() - 1)) {
            com.elmevio.floatingview.a_2.a().b(activity);
        }

    }

    @Override
    protected void onFragmentHide() {
        LogUtils.i(TAG, "onFragmentHide()");
        // Hide calls a_2 whichever page is current.
        com.elmevio.floatingview.a_2.a().c(activity);
    }

    @Override
    protected void onFragmentDestroy() {

    }

    @Override
    protected void onFragmentDestroyView() {

    }

    private void setupViewPager(ViewPager viewPager) {
        // Using the child fragment manager ties the page fragments to this fragment rather than to
        // the activity.
        mBottomAdapter = new BottomAdapter(getChildFragmentManager());

        FeedFragment_ks fragmentTab1 = new FeedFragment_ks();
        HotspotFragment_ks fragmentTab2 = new HotspotFragment_ks();
        SmallVideoFragment_ks fragmentTab3 = new SmallVideoFragment_ks();
        mBottomAdapter.addFragment(fragmentTab1);
        mBottomAdapter.addFragment(fragmentTab2);
        mBottomAdapter.addFragment(fragmentTab3);
        viewPager.setAdapter(mBottomAdapter);
        // The pager opens on index 2, the third page, which is the page changeTabBackground gives
        // the transparent strip and no padding.
        vpVideo.setCurrentItem(2);
    }

    @Override
    public void onInit() {
        ScreenUtils.getStatusHeight(activity);
        ScreenUtils.dip2px(activity, 6.0f);
        // A colour of 0 is fully transparent in ARGB, so the status bar shows what is drawn behind
        // it.
        BarUtils.setStatusBarColor(getActivity(), 0);
        // Clearing first stops the list from growing when onInit runs again for a new view.
        textTabs.clear();
        textTabs.add("发现");
        textTabs.add("热点");
        textTabs.add("推荐");

        // Only this channel gets the fourth title. The pager still has three pages, so that title
        // never maps to a page.
        if ("resou".equals(TaoApplication.getInstance().getChannel())) {
            textTabs.add("热搜");
        }

        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            public int getCount() {
                return textTabs.size();
            }

            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(textTabs.get(index));
                // Each title gets 10dp of horizontal padding on both sides.
                colorTransitionPagerTitleView.setPadding(UIUtil.dip2px(activity, 10.0d), 0, UIUtil.dip2px(activity, 10.0d), 0);
                colorTransitionPagerTitleView.setTextSize(16.0f);
                // The normal and selected colours are both white, so only the indicator line marks
                // the selected tab.
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#FFFFFF"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Indices 0 to 2 log a click event and then switch to that page; index 3
                        // returns before setCurrentItem.
                        switch (index) {
                            case 0:
                                ClickEventUtil.event("shipintabfaxianyeqian");
                                break;
                            case 1:
                                ClickEventUtil.event("shipintabredianyeqian");
                                break;
                            case 2:
                                ClickEventUtil.event("shipintabtuijianyeqian");
                                break;
                            case 3:
                                // The hot-search tab opens the search screen instead of switching pages
                                hotWord();
                                return;
                        }
                        vpVideo.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(2);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 30.0d));
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2.0d));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 1.0d));
                // The indicator line is opaque white, 30dp long and 2dp high, with 1dp rounded
                // ends.
                linePagerIndicator.setColors(Integer.valueOf(Color.parseColor("#FFFFFFFF")));
                return linePagerIndicator;
            }


        };

        // initViewpager must come before setupViewPager. It needs the commonNavigatorAdapter built
        // above, and it registers the page listener before the adapter and starting page are set.
        initViewpager();
        setupViewPager(vpVideo);
        initData();
    }

    private void hotWord() {
        startActivity(SearchActivity.class);
    }

    /**
     * Casting the host to MainActivity throws ClassCastException if this fragment sits in any
     * other activity.
     */
    public void initData() {
        ((MainActivity) activity).unLoginDialog();
    }

    private void initViewpager() {
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setFollowTouch(true);
        commonNavigator.setSmoothScroll(true);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        tabNavigation.setNavigator(commonNavigator);
        // The strip starts transparent, matching page 2, the page the pager opens on.
        tabNavigation.setBackgroundResource(R.color.color_00000000);
        // This forwards scroll state to the indicator and, on selection, also updates the strip
        // background and the content padding.
        vpVideo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                tabNavigation.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                changeTabBackground(position);
                tabNavigation.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                tabNavigation.onPageScrollStateChanged(state);
            }
        });
        ViewPagerHelper.bind(tabNavigation, vpVideo);
    }

    private void changeTabBackground(int index) {
        // Pages other than index 2 move content down by SizeUtils.dp2px(75) and put a black background behind
        // the tabs. Page 2 draws under a transparent tab bar.
        if (index != 2) {
            llContent.setPadding(0, SizeUtils.dp2px(75), 0, 0);
            tabNavigation.setBackgroundResource(R.color.color_black);
        } else {
            llContent.setPadding(0, 0, 0, 0);
            tabNavigation.setBackgroundResource(R.color.color_00000000);
        }
    }
}
