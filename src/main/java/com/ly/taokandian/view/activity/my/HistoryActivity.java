/*
 * Hosts a tabbed screen using the same layout and view ids as CollectionActivity: a MagicIndicator
 * tab strip over a ViewPager, assigned by HistoryActivity_ViewBinding. initViewpager ties them
 * together. It builds a CommonNavigator from the commonNavigatorAdapter field and forwards the
 * pager's scroll, selection and state events to the strip. The views must be bound, and the
 * adapter assigned, before it runs.
 */
package com.ly.taokandian.view.activity.my;

import android.support.v4.view.ViewPager;

import com.ly.taokandian.R;
import com.ly.taokandian.view.activity.BaseActivity;
import com.ly.taokandian.view.adapter.my.CollectionFragmentAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

public class HistoryActivity extends BaseActivity {
    MagicIndicator tabCollection;
    ViewPager vpCollection;
    private CollectionFragmentAdapter collectionFragmentAdapter;
    private CommonNavigatorAdapter commonNavigatorAdapter;

    @Override
    public int getContextView() {
        return R.layout.activity_collection;
    }

    @Override
    public String setTitle() {
        return "观看历史";
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {


    }

    /**
     * Adjust mode spreads the tabs across the strip's width; follow-touch and smooth scroll move
     * the indicator with a drag. The adapter is captured here, so a later change to
     * commonNavigatorAdapter does not reach this navigator.
     */
    private void initViewpager() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setFollowTouch(true);
        commonNavigator.setSmoothScroll(true);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        tabCollection.setNavigator(commonNavigator);
        vpCollection.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                tabCollection.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                tabCollection.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                tabCollection.onPageScrollStateChanged(state);
            }
        });
        ViewPagerHelper.bind(tabCollection, vpCollection);
    }
}
