package com.ly.taokandian.view.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.ly.taokandian.R;
import com.ly.taokandian.view.fragment.NewsFragment_baidu;

public class NewsActivity extends BaseActivity {

  @Override
  public int getContextView() {
    return R.layout.activity_news;
  }

  @Override
  public void initData() {

  }

  @Override
  public void initView() {
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    NewsFragment_baidu newsFragment = new NewsFragment_baidu();
    // Hosts one NewsFragment_baidu in fl_container. It replaces a restored one, so only one shows
    // and it gets the visible hint below.
    // The lazy fragment loads its channels once shown, as a pager would show it; nothing else here does.
    transaction.replace(R.id.fl_container, newsFragment).runOnCommit(() -> newsFragment.setUserVisibleHint(true)).commit();
  }

  @Override
  public String setTitle() {
    return "新闻";
  }
}
