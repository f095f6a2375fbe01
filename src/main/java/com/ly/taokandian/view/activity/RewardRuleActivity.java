/*
 * Explains video-watching rewards with two rule lines built from cached seconds and max-coin
 * settings. It shows today's combined reward fetched from the server and offers links to help and
 * to coin details. initView does all of this; initData is empty.
 */
package com.ly.taokandian.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ly.taokandian.R;
import com.ly.taokandian.api.ApiService;
import com.ly.taokandian.model.BaseEntity;
import com.ly.taokandian.model.ReadReport;
import com.ly.taokandian.utils.SharedPreferencesUtil;
import com.ly.taokandian.view.activity.my.HelpAndFeedBackActivity;
import com.umeng.analytics.MobclickAgent;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RewardRuleActivity extends BaseActivity {
  TextView tvShortVideoRule;
  TextView tvSmallVideoRule;
  TextView tvTodayReward;
  TextView tvRewardHelp;
  @Override
  public void initData() {

  }

  @Override
  public int getContextView() {
    return R.layout.layout_reward_rule;
  }

  @Override
  public void initView() {
    // Defaults are 25 s and 80 coins for short videos and 30 s and 50 coins for small ones, so
    // with nothing stored the first line uses 25 and 80.
    int shortMins = SharedPreferencesUtil.getData(getApplicationContext(), "SHORT_LOAD_SEC", 25);
    int shortMaxCoin = SharedPreferencesUtil.getData(getApplicationContext(),"SHORT_COIN_MAX",80);
    tvShortVideoRule.setText(String.format("1、观看短视频每%s秒，即可获得最高%s金币奖励", shortMins, shortMaxCoin));
    int smallMins = SharedPreferencesUtil.getData(getApplicationContext(),"SMALL_LOAD_SEC", 30);
    int smallMaxCoin = SharedPreferencesUtil.getData(getApplicationContext(),"SMALL_COIN_MAX",50);
    tvSmallVideoRule.setText(String.format("1、观看小视频每%s秒，即可获得最高%s金币奖励", smallMins, smallMaxCoin));
    // Errors are ignored, so tvTodayReward keeps its layout text. A code-0 reply shows short plus
    // small reward; for example, 30 + 12 shows 42.
    ApiService.getInstance(getApplicationContext()).apiInterface.getReadReport("token="+app.getToken())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseEntity<ReadReport>>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {

      }

      @Override
      public void onNext(BaseEntity<ReadReport> entity) {
        if(entity != null && entity.code == 0){
          ReadReport report = entity.data;
          if(report != null){
            tvTodayReward.setText(String.valueOf(report.today_short_reward+report.today_small_reward));
          }
        }
      }
    });
    // Opens HelpAndFeedBackActivity with a URL and a title, then logs an analytics event for the
    // click.
    tvRewardHelp.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Bundle bundle =new Bundle();
        bundle.putString("URL","http://main.app.example//index/help");
        bundle.putString("WEB_TITLE",getString(R.string.help_center));
        startActivity(HelpAndFeedBackActivity.class,bundle);
        MobclickAgent.onEvent(context,"guankanjiangliyedianjibangzhu");

      }
    });
  }

  @Override
  public String setTitle() {
    return getString(R.string.see_reward);
  }

  /**
   * Reached from the binding's click listener on tv_gold_coin_details.
   */
  public void jumpActivity() {
    startActivity(GoldCoinActivity.class);
  }
}
