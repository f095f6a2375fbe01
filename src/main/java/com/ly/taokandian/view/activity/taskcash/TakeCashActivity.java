/*
 * Runs the cash-withdrawal screen: it shows the balance from the cached user, fills a ViewPager
 * with cash-category pages, and opens the withdrawal record list and the coin detail screen. The
 * view fields must be bound before initView and initData run. initData creates the adapter and
 * then calls getCashCategory, which fills it. When onTakeCash is called through TakeCashInterface,
 * getAccount fetches the account, updates and saves the cached user, and rewrites the balance.
 * Coming back from the record list with the matching request and result codes hides the red dot.
 */
package com.ly.taokandian.view.activity.taskcash;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.taokandian.R;
import com.ly.taokandian.api.ApiService;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.listener.NoDoubleClickListener;
import com.ly.taokandian.listener.TakeCashInterface;
import com.ly.taokandian.model.BaseEntity;
import com.ly.taokandian.model.takecash.CashCategoryEntity;
import com.ly.taokandian.model.taskcenter.AccountEntity;
import com.ly.taokandian.model.user.UserEntity;
import com.ly.taokandian.utils.ClickEventUtil;
import com.ly.taokandian.utils.MoneyUtils;
import com.ly.taokandian.utils.NetworkUtils;
import com.ly.taokandian.view.activity.BaseActivity;
import com.ly.taokandian.view.activity.GoldCoinActivity;
import com.ly.taokandian.view.adapter.takecash.TakeCashAdapter;
import com.ly.taokandian.widget.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.titles.ScaleTransitionPagerTitleView;

import rx.Subscriber;

/**
 * Callers reach the balance refresh only through onTakeCash from TakeCashInterface; everything
 * else is driven by the BaseActivity hooks.
 */
public class TakeCashActivity extends BaseActivity implements TakeCashInterface {
    /**
     * The seven view fields are set by TakeCashActivity_ViewBinding and set back to null by its
     * unbind.
     */
    MultipleStatusView mMultipleStatusView;
    TextView tvBalance;
    MagicIndicator mMagicIndicator;
    ViewPager mViewPager;
    TextView tvTiXianJiLuText;
    ImageView imgRedPoint;
    TextView tvHelpCash;

    /**
     * Created in initData; getCashCategory and the tab adapter read it, so neither may run before
     * it exists.
     */
    TakeCashAdapter takeCashAdapter;
    /**
     * Request code sent with the OrderListActivity launch; onActivityResult checks it together
     * with resultJiLu.
     */
    public static final int requestJiLu = 0x66;
    /**
     * Only this result code, paired with requestJiLu, hides imgRedPoint.
     */
    public static final int resultJiLu = 0x67;

    @Override
    public int getContextView() {
        return R.layout.activity_take_cash;
    }

    @Override
    public String setTitle() {
        return getString(R.string.taskcask_title);
    }

    @Override
    public void initView() {
        tvTiXianJiLuText.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent intent = new Intent(TakeCashActivity.this, OrderListActivity.class);
                // Started for a result so that onActivityResult sees the codes the record list
                // returns.
                startActivityForResult(intent, requestJiLu);
                ClickEventUtil.event("tixianjiemiantixianjilu\n");
            }
        });
        mMultipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying reruns the whole load, including the network check, so it can move from
                // the no-network state to content.
                getCashCategory();
            }
        });

        tvHelpCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(GoldCoinActivity.class);
                ClickEventUtil.event("tixianjiemianjinbimingxi");
            }
        });
    }

    @Override
    public void initData() {

        UserEntity userEntity = TaoApplication.getInstance().getUser_2();
        // With no cached user, initData returns before the adapter is created or categories are
        // loaded, so the pager has no pages.
        if (userEntity == null) {
            return;
        }
        // Locale.US fixes number formatting regardless of device locale, and Html.fromHtml renders
        // the font tag so only the amount is coloured.
        tvBalance.setText(Html.fromHtml(String.format(
                Locale.US, "当前余额：<font color='#FF1F1F'>%s元</font>",
                MoneyUtils.toMoney(userEntity.coin))));


        takeCashAdapter = new TakeCashAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(takeCashAdapter);
        // Must follow setAdapter, because getCashCategory hands its list to
        // takeCashAdapter.setData.
        getCashCategory();
    }

    /**
     * Builds a tab strip whose titles come from takeCashAdapter, so the adapter must be set before
     * this runs.
     */
    private void initViewpager() {

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setFollowTouch(true);
        commonNavigator.setSmoothScroll(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows the adapter, so there is one title per page.
                return takeCashAdapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                // Each title comes from takeCashAdapter.getPageTitle for the same index as its
                // page.
                simplePagerTitleView.setText(takeCashAdapter.getPageTitle(index));
                simplePagerTitleView.setTextSize(16.0f);
                simplePagerTitleView.setMinScale(0.9f);
                simplePagerTitleView.setNormalColor(Color.parseColor("#9E9D9D"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#2A2A2A"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager to that page; the indicator then follows
                        // through the page-change callbacks.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setRoundRadius(6.0f);
                // dip2px turns the dp sizes into pixels for the current screen density.
                indicator.setLineHeight(UIUtil.dip2px(context, 2.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 18.0));
                indicator.setColors(Color.parseColor("#FF1F1F"));
                indicator.setMode(1);
                return indicator;
            }

        });
        mMagicIndicator.setNavigator(commonNavigator);
        //mViewPager mMagicIndicator 联系起来
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //positionOffset表示是距左边我们自己定义的距离 positionOffsetPixels表示距离左边的像素
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Each pager callback is passed straight to the indicator so the line and the
                // title scaling track the swipe.
                mMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int i) {
                mMagicIndicator.onPageSelected(i);

            }

            @Override
            public void onPageScrollStateChanged(int i) {
                mMagicIndicator.onPageScrollStateChanged(i);

            }
        });

        ViewPagerHelper.bind(mMagicIndicator, mViewPager);

    }

    private void getCashCategory() {
        // The status view shows loading first, then switches to no-network or to content depending
        // on the check below.
        mMultipleStatusView.showLoading();

        if (!NetworkUtils.isNetAvailable(this)) {
            mMultipleStatusView.showNoNetwork();
            // Without a network the adapter is left unchanged, and the retry listener from
            // initView can start the load again.
            return;
        }
        mMultipleStatusView.showContent();

        // The category list is built locally and holds one entry with pay_type 2; no request is
        // made here.
        List<CashCategoryEntity.Category> cashCategoryEntities = new ArrayList<>();
        CashCategoryEntity.Category cashCategoryEntity1 = new CashCategoryEntity.Category();
        cashCategoryEntity1.name = "";
        cashCategoryEntity1.pay_type = 2;
        cashCategoryEntities.add(cashCategoryEntity1);
        takeCashAdapter.setData(cashCategoryEntities);
    }

    @Override
    public void onTakeCash() {
        // Balance refresh requested through TakeCashInterface; all of the work happens in
        // getAccount.
        getAccount();
    }

    private void getAccount() {
        if (!TaoApplication.getInstance().isLogin()) {
            // When the user is not logged in, no request is sent and the balance text stays as it
            // was.
            return;
        }
        // The request body is one query-style string, for example token=abc for a token of abc.
        StringBuffer params = new StringBuffer();
        params.append("token=");
        params.append(TaoApplication.getInstance().getToken());
        ApiService apiService = ApiService.getInstance(this);
        apiService.apiInterface.getAccount(params.toString())  //API接口函数
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<AccountEntity>>() {
                               @Override
                               public void onCompleted() {
                               }

                               @Override
                               public void onError(Throwable e) {
                               }

                               @Override
                               public void onNext(BaseEntity<AccountEntity> baseEntity) {

                                   // Only code 0 updates anything; responses with any other code
                                   // are dropped without feedback.
                                   if (baseEntity.code == 0) {
                                       UserEntity user = TaoApplication.getInstance().getUser_2();
                                       // Copying coin and son_num into the cached user and saving
                                       // it lets later getUser_2 calls see the new values.
                                       user.coin = baseEntity.data.coin;
                                       user.son_num = baseEntity.data.son_num;

                                       TaoApplication.getInstance().saveUser(user);
                                       // The refreshed text formats the coin value as an integer
                                       // through Integer.valueOf, so it differs from the
                                       // MoneyUtils-based text set in initData.
                                       tvBalance.setText(Html.fromHtml(String.format(
                                               Locale.US, "当前余额：<font color='#FF1F1F'>%d金币</font>",
                                               Integer.valueOf(user.coin))));
                                   }
                               }
                           }
                );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match; returning with any other result leaves the red dot visible.
        if (requestCode == requestJiLu && resultCode == resultJiLu) {
            imgRedPoint.setVisibility(View.GONE);
        }
    }
}
