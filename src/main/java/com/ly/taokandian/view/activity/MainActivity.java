/*
 * Runs the main screen: a horizontal tab strip (a RecyclerView driven by BottomTabAdapter) above a
 * pager of fragments, plus reward toasts, new-user and login dialogs, and a floating promotion
 * entry. Two lists are built from the same database tab configuration. tabList holds the tabs
 * still visible after server switches, deletion flags and show rules are applied. pageChannelIds
 * records the channel id of each pager page in order and always ends with channel 13 for the news
 * page. Tab clicks, page changes and relaunch intents are translated between the two lists by
 * channel id through getPageIndex and getTabIndex. initData runs once and registers three
 * broadcast receivers that onDestroy unregisters.
 */
package com.ly.taokandian.view.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.github.ikidou.fragmentBackHandler.BackHandlerHelper;
import com.elmevio.floatingview.FloatingView;
import com.ly.taokandian.R;
import com.ly.taokandian.adapter.BottomAdapter;
import com.ly.taokandian.api.ApiService;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.eventbus.ChangeLoginStatusEvent;
import com.ly.taokandian.eventbus.ChangeMainTabEvent;
import com.ly.taokandian.eventbus.InstallApkEvent;
import com.ly.taokandian.eventbus.NewUserRedPackEvent;
import com.ly.taokandian.eventbus.TimeRewardEvent;
import com.ly.taokandian.eventbus.UnLoginDialogEvent;
import com.ly.taokandian.model.BaseEntity;
import com.ly.taokandian.model.FloatIconEntity;
import com.ly.taokandian.model.SwitchInfoEntity;
import com.ly.taokandian.model.init.TabConfigure;
import com.ly.taokandian.model.newuser.RedPackRewardEntity;
import com.ly.taokandian.model.version.UpdateRewardEntity;
import com.ly.taokandian.model.version.UpdateVersionEntity;
import com.ly.taokandian.utils.ClickEventUtil;
import com.ly.taokandian.utils.DeviceUtils;
import com.ly.taokandian.utils.LogUtils;
import com.ly.taokandian.utils.NewVersionUtil;
import com.ly.taokandian.utils.SharedPreferencesUtil;
import com.ly.taokandian.utils.StatusBarUtil;
import com.ly.taokandian.utils.StringUtil;
import com.ly.taokandian.utils.TimeUtils;
import com.ly.taokandian.utils.database.DBService;
import com.ly.taokandian.view.activity.my.BindMobileActivity;
import com.ly.taokandian.view.activity.taskcash.TakeCashActivity;
import com.ly.taokandian.view.adapter.BottomTabAdapter;
import com.ly.taokandian.view.dialog.CustomDialog;
import com.ly.taokandian.view.dialog.PopUpWindowUtil;
import com.ly.taokandian.view.dialog.viewholder.NewUserRedPackViewHolder;
import com.ly.taokandian.view.dialog.viewholder.UnLoginConfirmViewHolder;
import com.ly.taokandian.view.dialog.viewholder.UnLoginViewHolder;
import com.ly.taokandian.view.fragment.HomeFragment;
import com.ly.taokandian.view.fragment.HomeFragment_ksapi;
import com.ly.taokandian.view.fragment.MyFragment;
import com.ly.taokandian.view.fragment.NewsFragment_baidu;
import com.ly.taokandian.view.fragment.TaskCenterFragment;
import com.ly.taokandian.view.fragment.game.GameFragment;
import com.ly.taokandian.view.fragment.lucky.LuckyFragment;
import com.ly.taokandian.view.receiver.InstallAppReceiver;
import com.ly.taokandian.view.receiver.ProcessReceiver;
import com.ly.taokandian.view.receiver.ScreenLockReceiver;
import com.ly.taokandian.widget.GoldCoinToast;
import com.ly.taokandian.widget.NoScrollViewPager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainActivity extends BaseActivity {
  public static final String JUMP_TYPE = "JUMP_TYPE";
  private static final String TAG = MainActivity.class.getSimpleName();

  /**
   * Time of the last back press that showed the exit hint; exit compares it against a two-second
   * window.
   */
  private long exitTime;

  /**
   * Fragments are cached in these fields, so a later pager rebuild in setupViewPager reuses the
   * same instances instead of creating new ones.
   */
  private HomeFragment homeFragment;
  private HomeFragment_ksapi homeFragment_ksapi;
  private GameFragment gameFragment;
  private LuckyFragment luckyFragment;
  private TaskCenterFragment taskCenterFragment;
  private MyFragment myFragment;

  /**
   * Click timestamps used by simplePagerTitleViewClick2 to ignore repeated taps within 500 ms on
   * an already selected page.
   */
  private long mSmallVideoRefreshTime;
  private long mShortVideoRefreshTime;
  private BottomAdapter mBottomAdapter;

  /**
   * Visible tabs in display order. setMagicIndicatorData replaces this with a new list each time
   * it runs, so the tab adapter is handed the new list through setNewData.
   */
  private List<TabConfigure> tabList = new ArrayList<>();
  /**
   * Channel id of each pager page, index for index with the fragment list given to mBottomAdapter.
   * It can hold channels that tabList filtered out, so a tab position and a page index may differ.
   */
  private List<Integer> pageChannelIds = new ArrayList<>();

  /**
   * Promotion entries shown in the floating entry when the short video, task or "my" page is
   * opened; setFloatIcon hides the entry when the chosen one is null or has no picture.
   */
  FloatIconEntity myFloatIconEntity, taskFloatIconEntity, duanFloatIconEntity;

  RelativeLayout rlHdEntry;
  ImageView imgHdEntry;
  NoScrollViewPager mViewPager;
  RecyclerView bottomTab;
  View vLine;
  /**
   * Shared by the new-user dialog and the unlogged dialog. Each click handler dismisses whatever
   * dialog this field last pointed to.
   */
  private CustomDialog mCustomDialog;
  /**
   * Set to a tab position in the tab click handler but to a page index in setCurrentItem.
   */
  private int currIndex;
  /**
   * Set to true only in initData, so initView returns early only when initData has already run on
   * this instance.
   */
  private boolean isInit;
  private ProcessReceiver mProcessReceiver;
  private InstallAppReceiver mInstallAppReceiver;
  private ScreenLockReceiver mScreenLockReceiver;
  private BottomTabAdapter mBottomTabAdapter;

  @Override
  public int getContextView() {
    // isTransparent is a field of the base activity, set here before the layout id is returned.
    isTransparent = true;
    return R.layout.activity_main;
  }

  @Override
  public String setTitle() {
    return null;
  }

  @Override
  public void initView() {
    if (isInit) {
      return;
    }

    StatusBarUtil.setStatusTextColor(false, this);
    // Registration must come before any event is posted that should reach this activity; onDestroy
    // undoes it.
    EventBus.getDefault().register(this);
    setScreenOn(true);
    // Must run before initViewPager. It fills tabList and creates mBottomTabAdapter, and
    // setupViewPager returns without an adapter when tabList is empty, while changeTabBackground
    // dereferences mBottomTabAdapter.
    initMagicIndicator();
    initViewPager(mViewPager);
    // Keeps the tab highlight in step with the pager. It maps page position to channel id, then to
    // a tab position, so pages whose channel has no visible tab end up with no tab checked.
    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

      @Override public void onPageScrolled(int i, float v, int i1) {
      }

      @Override public void onPageScrollStateChanged(int i) {
      }

      @Override public void onPageSelected(int i) {
        int selectedPageChannelId = getSelectedPageChannelId(i);
        int tabIndex = getTabIndex(selectedPageChannelId);
        setCurrrentTab(tabIndex);

        // Dark status-bar text is chosen on the position equal to the pager's child count minus
        // one and on channels 16 and 17; every other page gets light text.
        if (i == mViewPager.getChildCount() - 1) {
          StatusBarUtil.setStatusTextColor(true, MainActivity.this);
        } else {
          if (selectedPageChannelId == 16 || selectedPageChannelId == 17) {
            StatusBarUtil.setStatusTextColor(true, MainActivity.this);
          } else {
            StatusBarUtil.setStatusTextColor(false, MainActivity.this);
          }
        }
      }
    });

    // Navigation bar colour needs API 21 or later, so older devices keep the default.
    if (android.os.Build.VERSION.SDK_INT >= 21) {
      BarUtils.setNavBarColor(MainActivity.this, Color.BLACK);
    }
  }

  /**
   * Creates the adapter and horizontal layout manager only on the first call; later calls only
   * swap in the new tabList.
   */
  private void setTabs() {
    if (mBottomTabAdapter == null) {
      mBottomTabAdapter = new BottomTabAdapter(tabList);
      LinearLayoutManager linearLayoutManager =
          new LinearLayoutManager(MainActivity.this);
      linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
      bottomTab.setLayoutManager(linearLayoutManager);

      bottomTab.setAdapter(mBottomTabAdapter);
    } else {
      mBottomTabAdapter.setNewData(tabList);
    }
    // The listener is set again on every call. It reads the current tabList field, so it always
    // indexes the latest list.
    mBottomTabAdapter.setOnItemClickListener(new BottomTabAdapter.OnItemClickListener() {
      @Override public void onItemClick(View view, int position) {
        LogUtils.i(TAG, "onItemClick->position:" + position);

        // The adapter's checked channel is updated first, because simplePagerTitleViewClick calls
        // changeTabBackground, which reads getCheck to pick the strip colour.
        mBottomTabAdapter.check(tabList.get(position).getChannelId());
        currIndex = position;

        simplePagerTitleViewClick(position);
      }
    });
  }

  private int getSelectedPageChannelId(int position) {
    // Indexes the channel ids recorded in setupViewPager, so positions follow the pager order.
    return position < pageChannelIds.size() ?
        pageChannelIds.get(position) : -1;
  }

  /**
   * The first visible tab may not be on the first page, so its channel is looked up in
   * pageChannelIds. For example, with tabs [3, 17] and pages [2, 3, 17, 13], the pager opens on
   * page 1.
   */
  private void initViewPager(ViewPager viewPager) {
    setupViewPager();

    if (tabList != null && tabList.size() > 0) {
      mViewPager.setCurrentItem(getPageIndex(tabList.get(0).getChannelId()));
      changeTabBackground();
    }
  }

  private void setupViewPager() {
    // With no visible tabs no adapter is built and pageChannelIds keeps its previous contents.
    if (tabList.size() == 0) return;

    mBottomAdapter = new BottomAdapter(getSupportFragmentManager());
    ArrayList<Fragment> fragmentList = new ArrayList<>();
    pageChannelIds.clear();

    // Pages come from the unfiltered database list, not from tabList, so a tab hidden by a switch
    // or show rule can still have a page.
    List<TabConfigure> tabConfigureList =
        DBService.getInstance(this).getTabConfigureList();

    for (TabConfigure tabConfigure : tabConfigureList) {
      // Only redirect type 1 becomes a page, and only for channels 2, 3, 12, 16 and 17. Any other
      // channel id with type 1 is skipped, and the fragment list and channel id list stay aligned
      // because both are added together.
      if (tabConfigure.getRedirectType() == 1) {
        Fragment fragment = null;
        switch (tabConfigure.getChannelId()) {
          case 2:
            if (homeFragment_ksapi == null) {
              homeFragment_ksapi = new HomeFragment_ksapi();
            }
            fragment = homeFragment_ksapi;
            break;
          case 3:
            if (taskCenterFragment == null) {
              taskCenterFragment = new TaskCenterFragment();
            }
            fragment = taskCenterFragment;
            break;

          case 12:
            if (luckyFragment == null) {
              luckyFragment = new LuckyFragment();
            }
            fragment = luckyFragment;
            break;

          case 16:
            if (gameFragment == null) {
              gameFragment = new GameFragment();
            }
            fragment = gameFragment;
            break;

          case 17:
            if (myFragment == null) {
              myFragment = new MyFragment();
            }
            fragment = myFragment;
            break;
        }

        // Example: entries 2 (type 1), a type 2 entry with a URL, 3 (type 1) and 17 (type 1) give
        // pages [2, 3, 17, 13], and one web view activity is started for the URL entry.
        if (fragment != null) {
          fragmentList.add(fragment);
          pageChannelIds.add(tabConfigure.getChannelId());
        }
      } else {
        // Every non-page entry opens its URL in a web view activity while the pager is being
        // built, once per entry on each call.
        Bundle bundle = new Bundle();
        bundle.putString("URL", tabConfigure.getUrl());
        startActivity(WebViewActivity.class, bundle);
      }
    }

    // The news page is created fresh on every call and always placed last under channel 13, which
    // getPageIndex maps to the final index.
    fragmentList.add(new NewsFragment_baidu());
    pageChannelIds.add(13);
    // Setting the offscreen limit to the page count keeps every page's fragment alive instead of
    // letting the pager destroy off-screen pages.
    mViewPager.setOffscreenPageLimit(fragmentList.size());

    LogUtils.i(TAG, "tabList:"+tabList.size()+" fragmentList:"+fragmentList.size());

    mBottomAdapter.setData(fragmentList);
    mViewPager.setAdapter(mBottomAdapter);
  }

  private void showUpdateRewardDialog(int selfUpdateReward) {
    LogUtils.d(TAG, "selfUpdateReward:" + selfUpdateReward);

    // A reward of zero or less shows nothing; a positive amount shows a centred coin toast with
    // that amount.
    if (selfUpdateReward > 0) {
      GoldCoinToast coinViewToast =
          GoldCoinToast.makeText(this, selfUpdateReward, 1,
              getString(R.string.update_reward));
      coinViewToast.setGravity(Gravity.CENTER, 0, 0);
      coinViewToast.show();
    }
  }

  @Override
  public void initData() {
    if (isInit) {
      return;
    }
    // The flag is set before any work, so a second call is ignored even if something below throws.
    isInit = true;

    // updateReward returns true only when it has sent the reward request for a new version, and
    // the update check is skipped in that case.
    if (!updateReward()) {
      NewVersionUtil.getInstance().checkUpdate(this, null);
    }

    newUserRedPack();

    try {
      // The package receiver is registered on the application context, so onDestroy must
      // unregister it through getApplication as well; the other two are tied to this activity.
      mInstallAppReceiver = new InstallAppReceiver();
      IntentFilter intentFilter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
      intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
      intentFilter.addAction(Intent.ACTION_PACKAGE_CHANGED);
      intentFilter.addDataScheme("package");
      getApplication().registerReceiver(mInstallAppReceiver, intentFilter);

      mScreenLockReceiver = new ScreenLockReceiver();
      IntentFilter screenOnFilter = new IntentFilter();
      screenOnFilter.addAction(Intent.ACTION_SCREEN_ON);
      screenOnFilter.addAction(Intent.ACTION_SCREEN_OFF);
      screenOnFilter.addAction(Intent.ACTION_USER_PRESENT);
      registerReceiver(mScreenLockReceiver, screenOnFilter);

      mProcessReceiver = new ProcessReceiver();
      IntentFilter processFilter = new IntentFilter();
      processFilter.addAction("com.action.process");
      registerReceiver(mProcessReceiver, processFilter);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void changeLoginStatus(ChangeLoginStatusEvent logoutEvent) {
    if (logoutEvent.logout) {
      // Only a logout removes the floating view; both login and logout rebuild the tab list.
      FloatingView.get().remove();
    }

    // Only tabList and the tab strip are rebuilt; the pager pages and pageChannelIds stay as
    // setupViewPager left them.
    setMagicIndicatorData();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void changeLoginStatus(ChangeMainTabEvent changeMainTabEvent) {
    setMagicIndicatorData();
  }

  /**
   * Relaunches this activity with a page extra that onNewIntent reads when the running instance
   * receives the intent.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void goHomePage(TimeRewardEvent timeRewardEvent) {
    LogUtils.d(TAG, "goHomePage->");

    Bundle bundle = new Bundle();
    bundle.putInt("MAIN_POSIITON_TEXT", R.string.title_home);
    startActivity(MainActivity.class, bundle);
  }

  @Override
  public void onBackPressed() {
    // Child fragments get the back press first; only if none consumes it does the double-press
    // exit run.
    if (BackHandlerHelper.handleBackPress(this)) {
      return;
    }
    exit();
  }

  public void setCurrrentTab(int index) {
    // An index outside tabList, such as the -1 from getTabIndex for a page without a tab, checks
    // channel -1 instead of throwing.
    if (index >= 0 && index < tabList.size()) {
      mBottomTabAdapter.check(tabList.get(index).getChannelId());
    } else {
      mBottomTabAdapter.check(-1);
    }
  }

  /**
   * Moves the pager without updating the adapter's checked channel itself; the page change
   * listener does that when the page actually changes.
   */
  public void setCurrentItem(int index) {
    mViewPager.setCurrentItem(index);
    currIndex = index;
    changeTabBackground();
    MobclickAgent.onEvent(context, "duanshipin");
  }

  private void changeTabBackground() {
    // Channel 2 gets a dark translucent strip and every other channel a white one; the divider
    // colour is the same in both cases.
    if (mBottomTabAdapter.getCheck() == 2) {
      vLine.setBackgroundResource(R.color.color_7AA0A0A0);
      bottomTab.setBackgroundResource(R.color.color_66000000);
    } else {
      vLine.setBackgroundResource(R.color.color_7AA0A0A0);
      bottomTab.setBackgroundResource(R.color.color_white);
    }
  }

  public int getCurrentItem() {
    return mViewPager.getCurrentItem();
  }

  @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);

    // setIntent makes getIntent return the new intent; without it the extra would come from the
    // intent that first created the activity.
    setIntent(intent);

    int type = getIntent().getIntExtra("MAIN_POSIITON_TEXT", -1);
    LogUtils.i(TAG, "onNewIntent(" + type + ")");

    // The extra is treated as a channel id. A missing extra (-1) matches no page, so getPageIndex
    // returns 0 and the first page opens. Example: extra 12 with pages [2, 3, 12, 13] selects page
    // 2.
    int index = getPageIndex(type);
    // getPageIndex is negative only for channel 13 when pageChannelIds is empty, so this check
    // almost always passes.
    if (index >= 0) setCurrentItem(index);

    // Landing on the first page hides the floating entry.
    if (index == 0) rlHdEntry.setVisibility(View.GONE);
  }

  public void exit() {
    // The first press, or any press more than 2000 ms after the last hint, shows a hint and
    // restarts the window. Example: presses at 0 and 1500 ms exit; presses at 0 and 2500 ms each
    // show the hint.
    if ((System.currentTimeMillis() - exitTime) > 2000) {
      ToastUtils.showShort("再按一次退出程序");
      exitTime = System.currentTimeMillis();
    } else {
      // The analytics agent is told the process is ending before the activity finishes.
      MobclickAgent.onKillProcess(context);
      finish();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void newUserRedPack(NewUserRedPackEvent redPackEvent) {
    newUserRedPack();
  }

  private void login() {
    showLoginWindow();
  }

  private void newUserRedPack() {
    // The dialog is skipped when the guide switch is on or the reward entity says it should not be
    // shown.
    if (TaoApplication.getInstance().getSwitch_info().new_user_guid) return;
    if (!RedPackRewardEntity.getInstance().isShowNewUserRedPack()) return;

    View view = View.inflate(this, R.layout.dialog_newuser_redpack, null);
    // Each button logs an analytics event. The three jump buttons require login and, when logged
    // out, open the login window and return before the dismiss below, leaving the dialog open.
    new NewUserRedPackViewHolder(view).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        switch (v.getId()) {
          case R.id.btn_lucky:
            ClickEventUtil.event("dengluyindaoguaguakaanniu");
            // A logged-in user is sent to channel 12 by relaunching this activity, which
            // onNewIntent turns into a page index.
            if (!TaoApplication.getInstance().isLogin()) {
              login();
              return;
            }

            Bundle bundle = new Bundle();
            bundle.putInt("MAIN_POSIITON_TEXT", 12);
            startActivity(MainActivity.class, bundle);
            break;
          case R.id.btn_small_video:
            ClickEventUtil.event("dengluyindao30fenzhongshipinanniu");
            if (!TaoApplication.getInstance().isLogin()) {
              login();
              return;
            }
            Bundle bundle2 = new Bundle();
            bundle2.putInt("MAIN_POSIITON_TEXT", 2);
            startActivity(MainActivity.class, bundle2);
            break;
          case R.id.btn_take_cash:
            ClickEventUtil.event("dengluyindaotixianfanjinbianniu");
            // A take-cash value of 1 means jumping to channel 3 inside this activity and needs
            // login. Any other value opens the cash activity directly, without a login check.
            if (RedPackRewardEntity.getInstance().getTakeCash() == 1) {
              if (!TaoApplication.getInstance().isLogin()) {
                login();
                return;
              }
              Bundle bundle3 = new Bundle();
              bundle3.putInt("MAIN_POSIITON_TEXT", 3);
              startActivity(MainActivity.class, bundle3);
            } else {
              startActivity(TakeCashActivity.class);
            }
            break;
          // The close button only logs; the dismiss after the switch closes the dialog.
          case R.id.v_close:
            ClickEventUtil.event("dengluyindaojixuzuanqiananniu");
            break;
        }
        // Dismisses whatever mCustomDialog refers to at click time, which is this dialog unless
        // another was stored in the field since.
        if (mCustomDialog != null) {
          mCustomDialog.dismiss();
        }
      }
    });
    // Outside touches do not close it, so it ends only through one of its buttons.
    mCustomDialog =
        new CustomDialog(this, view, R.style.custom_dialog, 0.96F);
    mCustomDialog.setCanceledOnTouchOutside(false);
    // Showing a dialog on a finishing activity would fail, so it is only built but not shown then.
    if (!isFinishing()) {
      mCustomDialog.show();
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Receivers registered in initData are released here. The install receiver goes through the
    // application context to match how it was registered.
    EventBus.getDefault().unregister(MainActivity.this);

    if (mScreenLockReceiver != null) {
      unregisterReceiver(mScreenLockReceiver);
    }

    if (mProcessReceiver != null) {
      unregisterReceiver(mProcessReceiver);
    }

    if (mInstallAppReceiver != null) {
      getApplication().unregisterReceiver(mInstallAppReceiver);
    }
  }

  /**
   * Returns true when the stored version name differs from the current one and a token exists,
   * after sending the reward request. Otherwise it returns false so initData runs the update
   * check.
   */
  private boolean updateReward() {
    boolean bl = false;
    String currVersion = DeviceUtils.getVersionName(this);
    String version =
        SharedPreferencesUtil.getData(getApplicationContext(), "VERSION_CODE", "");

    LogUtils.d(TAG, "currVersion:" + currVersion + " version:" + version);
    // The current version is saved before the comparison, so the next launch of the same version
    // returns false even if the token check below fails or the request errors.
    SharedPreferencesUtil.saveData(getApplicationContext(), "VERSION_CODE", currVersion);

    if (version != null && !version.equals(currVersion)) {
      bl = true;
    } else {
      return false;
    }

    if (TextUtils.isEmpty(TaoApplication.getInstance().getToken())) {
      return false;
    }

    // Clearing the stored new-version URL makes addBadgeView drop the update badge after an
    // upgrade.
    SharedPreferencesUtil.saveData(getApplicationContext(), "NEW_VERSION_URL", "");
    Map<String, String> map = new HashMap<>();
    map.put("token", TaoApplication.getInstance().getToken());
    map.put("version", currVersion);
    // The request runs on an IO thread and its result is handled on the main thread, where the
    // toast can be shown.
    ApiService.getInstance(this).apiInterface.updateReward(StringUtil.getMapToString(map))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Subscriber<BaseEntity<UpdateRewardEntity>>() {
          @Override public void onCompleted() {
          }

          @Override public void onError(Throwable e) {
          }

          // Server time is stored for every response; the reward toast only appears for code 0.
          // Errors are ignored without a retry.
          @Override public void onNext(BaseEntity<UpdateRewardEntity> model) {
            TaoApplication.getInstance().setServerTime(model.server_time);

            if (model.code == 0) {
              showUpdateRewardDialog(model.data.self_update_reward);
            }
          }
        });

    // Reached only after the request was sent. The result does not depend on whether the reward
    // call succeeds.
    return bl;
  }

  public void setScreenOn(boolean on) {
  }

  public void unLoginDialog() {
    // Nothing is shown to logged-in users or when the sign-in guide switch is on.
    if (TaoApplication.getInstance().isLogin()) return;

    if (TaoApplication.getInstance().getSwitch_info().sign_in_guide) {
      return;
    }

    View view = View.inflate(this, R.layout.dialog_unlogin_layout, null);
    UnLoginViewHolder unLoginViewHolder = new UnLoginViewHolder(this, view);
    mCustomDialog = new CustomDialog(this, view, R.style.custom_dialog, 1.0F);
    // Back cannot close this dialog; it ends only through its close button or image, both of which
    // dismiss it first.
    mCustomDialog.setCancelable(false);
    unLoginViewHolder.setUnloginDialogLinterface(new UnLoginViewHolder.UnloginDialogLinterface() {
      @Override public void dialogClose(View v) {
        // A dismiss failure is swallowed so the button action below still runs.
        try {
          mCustomDialog.dismiss();
        } catch (Exception e) {
        }

        switch (v.getId()) {
          case R.id.btn_close:
            // Closing does not end the flow; it opens a confirm popup that can bring this dialog
            // back.
            showUnLoginConfirmDailog();
            ClickEventUtil.event("denglujinbidanchuangguanbianniu");
            break;
          case R.id.iv_img:
            ClickEventUtil.event("denglujinbidanchuangdengluanniu");
            wchatLogin(true);
            break;
        }
      }
    });

    // The server time of the last display is stored under "login_dialog", and only when the dialog
    // actually shows.
    if (!isFinishing()) {
      mCustomDialog.show();
      SharedPreferencesUtil.saveData(context, "login_dialog",
          app.getServerTime());
    }
  }

  private void showUnLoginConfirmDailog() {
    if (!isFinishing()) {
      PopUpWindowUtil.PopUpWindow mPopUpWindow =
          new PopUpWindowUtil.Builder(this).setCancelable(false)
              .setCover(false)
              .create(new UnLoginConfirmViewHolder(this, R.layout.popupwindow_unlogin_confirm),
                  isConfirm -> {
                    // Confirming reopens the unlogged dialog, so the user cycles between the two
                    // until they log in or decline. Declining posts an event for other
                    // subscribers.
                    if (isConfirm) {
                      ClickEventUtil.event("denglujinbidanchuangdenglulingqu");
                      unLoginDialog();
                    } else {
                      ClickEventUtil.event("denglujinbidanchuangfangqilingqu");
                      EventBus.getDefault().post(new UnLoginDialogEvent());
                    }
                    return true;
                  });
      PopUpWindowUtil.getInstance().insertPop(mPopUpWindow, false);
    }
  }

  /**
   * 悬浮跳转
   */
  public void floatIconJump(FloatIconEntity floatIconEntity) {
    // Entries without a picture are ignored entirely, since setFloatIcon would not have shown
    // them.
    if (floatIconEntity != null &&
        !TextUtils.isEmpty(floatIconEntity.focus_pic)) {
      // Redirect type 1 maps channel ids 1 to 8 to screens; any other id does nothing. Every
      // branch opens the login window and returns when the user is logged out.
      if (floatIconEntity.redirect_type == 1) {

        Bundle bundle;
        switch (floatIconEntity.channel_id) {
          case 1:
            if (!TaoApplication.getInstance().isLogin()) {
              login();
              return;
            }
            bundle = new Bundle();
            // Channels 1, 2 and 3 relaunch this activity with a string resource id as the page
            // extra, then update or hide the floating entry for the target page.
            bundle.putInt("MAIN_POSIITON_TEXT", R.string.title_video);
            startActivity(MainActivity.class, bundle);
            setFloatIcon(duanFloatIconEntity);
            break;
          case 2:
            if (!TaoApplication.getInstance().isLogin()) {
              login();
              return;
            }
            bundle = new Bundle();
            bundle.putInt("MAIN_POSIITON_TEXT", R.string.title_home);
            startActivity(MainActivity.class, bundle);
            rlHdEntry.setVisibility(View.GONE);
            break;
          case 3:
            if (!TaoApplication.getInstance().isLogin()) {
              login();
              return;
            }
            bundle = new Bundle();
            bundle.putInt("MAIN_POSIITON_TEXT", R.string.title_task);
            startActivity(MainActivity.class, bundle);
            setFloatIcon(taskFloatIconEntity);
            break;
          case 4:
            if (!TaoApplication.getInstance().isLogin()) {
              login();
              return;
            }
            // Channels 4, 5, 6 and 8 open their screens for a result with request code 101;
            // channel 7 opens the cash screen without one.
            startActivityForResult(BindMobileActivity.class, 101);
            break;
          case 5:
            if (!TaoApplication.getInstance().isLogin()) {
              login();
              return;
            }
            startActivityForResult(InvitationActivity.class, 101);
            break;
          case 6:
            if (!TaoApplication.getInstance().isLogin()) {
              login();
              return;
            }
            startActivityForResult(MyFriendsActivity.class, 101);
            break;
          case 7:
            if (!TaoApplication.getInstance().isLogin()) {
              login();
              return;
            }
            startActivity(TakeCashActivity.class);
            break;
          case 8:
            if (!TaoApplication.getInstance().isLogin()) {
              login();
              return;
            }
            startActivityForResult(InviteCodeActivity.class, 101);
            break;
        }
      } else {
        // Any other redirect type opens the entry's URL in a web view.
        Bundle bundle = new Bundle();
        bundle.putString("URL", floatIconEntity.url);
        startActivity(WebViewActivity.class, bundle);
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(InstallApkEvent event) {
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void setBadgeView(UpdateVersionEntity updateVersionEntity) {
  }

  public void setBadgeViewVisible(int type) {
  }

  public void getFloatIcon() {
  }

  /**
   * A non-empty picture URL shows the entry and loads the image with Glide; anything else hides
   * it.
   */
  public void setFloatIcon(FloatIconEntity floatIconEntity) {
    if (floatIconEntity != null &&
        !TextUtils.isEmpty(floatIconEntity.focus_pic)) {
      rlHdEntry.setVisibility(View.VISIBLE);
      Glide.with(context).load(floatIconEntity.focus_pic).into(imgHdEntry);
    } else {
      rlHdEntry.setVisibility(View.GONE);
    }
  }

  private void initMagicIndicator() {
    setMagicIndicatorData();

    // Checks the first visible tab; initViewPager then moves the pager to that tab's page.
    if (tabList != null && tabList.size() > 0) {
      mBottomTabAdapter.check(tabList.get(0).getChannelId());
    }
  }

  /**
   * Returns the selected or normal icon for channels 2, 3, 12, 16 and 17, and 0 for any other
   * channel.
   */
  private int getTabIconRes(int id, boolean selected) {
    LogUtils.i(TAG, "getTabIconRes->channelId:"+id+" selected:"+selected);
    if (id == 2) {
      return selected ? R.drawable.main_tab_video_selected :
          R.drawable.main_tab_video;
    } else if (id == 12) {
      return selected ? R.drawable.main_tab_lucky_selected :
          R.drawable.main_tab_lucky;
    } else if (id == 17) {
      return
          selected ? R.drawable.main_tab_setting_selected
              : R.drawable.main_tab_setting;
    } else if (id == 16) {
      return selected ? R.drawable.main_tab_game_selected :
          R.drawable.main_tab_game;
    } else if (id == 3) {
      return selected ? R.drawable.main_tab_task_selected :
          R.drawable.main_tab_task;
    }
    return 0;
  }

  private void simplePagerTitleViewClick(int i) {
    // Runs first because the tab click handler has already checked the new channel, which decides
    // the strip colour.
    changeTabBackground();
    TabConfigure tabConfigure = tabList.get(i);

    // Channel 17 and unknown channels log no event but still switch page.
    switch (tabConfigure.getChannelId()) {
      case 2:
        ClickEventUtil.event("shipintab");
        break;
      case 3:
        ClickEventUtil.event("qianbaotab");
        break;
      case 12:
        ClickEventUtil.event("guagualetab");
        break;
      case 16:
        ClickEventUtil.event("youxitab");
        break;
    }

    // Moves to the page of this tab's channel, which can differ from the tab position when tabs
    // are filtered out.
    mViewPager.setCurrentItem(getPageIndex(tabConfigure));
  }

  /**
   * Example with pages [2, 3, 17, 13]: id 3 gives 1, id 13 gives 3, id 12 gives 0. With no pages,
   * id 13 gives -1.
   */
  private int getPageIndex(int id) {
    // Channel 13 goes to the last page; an id with no page returns 0, the first page.
    if (id == 13) {
      return pageChannelIds.size() - 1;
    } else {
      for (int i = 0; i < pageChannelIds.size(); i++) {
        if (pageChannelIds.get(i) == id) {
          return i;
        }
      }
      return 0;
    }
  }

  /**
   * Returns the position in tabList holding this channel, or -1 when no visible tab has it.
   * Example: tabs [2, 17] and pages [2, 3, 17, 13]: channel 17 gives 1, channel 3 gives -1.
   */
  private int getTabIndex(int id) {
    if (id == 13) {
      // Channel 13 maps to the pager's child count minus one rather than to a tabList entry;
      // setCurrrentTab range-checks the result.
      return mViewPager.getChildCount() - 1;
    } else {

      for (int i = 0; i < tabList.size(); i++) {
        if (tabList.get(i).getChannelId() == id) {
          return i;
        }
      }
      return -1;
    }
  }

  private int getPageIndex(TabConfigure tabConfigure) {
    return getPageIndex(tabConfigure.getChannelId());
  }

  /**
   * Handles a tap on a badge title view by page index. The first two branches compare against page
   * indexes looked up with string resource ids.
   */
  private void simplePagerTitleViewClick2(final BadgePagerTitleView simplePagerTitleView,
      int i) {
    changeTabBackground();
    Log.i("SmallVideoFragment", "index=" + i);

    int indexSmallVideo = getPageIndex(R.string.title_home);
    if (i == indexSmallVideo) {
      // Tapping the already current first page only records the time, at most once per 500 ms, and
      // logs a refresh event.
      if (mViewPager.getCurrentItem() == 0) {
        long time = System.currentTimeMillis();

        if (time - mSmallVideoRefreshTime > 500) {
          mSmallVideoRefreshTime = time;
        }
        MobclickAgent.onEvent(this, "xiaoshipindibudianjishuaxin");
      } else {
        // Switching to the first page turns the navigation bar black, while the other branches set
        // it to white or light grey.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
          BarUtils.setNavBarColor(MainActivity.this, Color.BLACK);
        }
        mViewPager.setCurrentItem(i);
        setScreenOn(true);
        MobclickAgent.onEvent(this, "dibudaohanglandianjixiaoshipin");
      }
      rlHdEntry.setVisibility(View.GONE);
    } else if (i == getPageIndex(R.string.title_video)) {
      if (mViewPager.getCurrentItem() == i) {
        long time = System.currentTimeMillis();

        if (time - mSmallVideoRefreshTime > 500) {
          mShortVideoRefreshTime = time;
        }
      } else {
        if (android.os.Build.VERSION.SDK_INT >= 21) {
          // Samsung devices get a light grey navigation bar instead of pure white.
          if ("samsung".equals(DeviceUtils.getDeviceBrand())) {
            BarUtils.setNavBarColor(MainActivity.this, Color.parseColor("#f2f2f2"));
          } else {
            BarUtils.setNavBarColor(MainActivity.this, Color.WHITE);
          }
        }
        mViewPager.setCurrentItem(i);
        setScreenOn(false);
        MobclickAgent.onEvent(this, "dibudaohanglandianjiduanshipin");
      }
      setFloatIcon(duanFloatIconEntity);
    } else {
      if (android.os.Build.VERSION.SDK_INT >= 21) {
        LogUtils.d(TAG, "db:" + DeviceUtils.getDeviceBrand());
        if ("samsung".equals(DeviceUtils.getDeviceBrand())) {
          BarUtils.setNavBarColor(MainActivity.this, Color.parseColor("#f2f2f2"));
        } else {
          BarUtils.setNavBarColor(MainActivity.this, Color.WHITE);
        }
      }

      // The page looked up for title_taoqu is not switched to; the task page and the last tab
      // position also update the floating entry.
      if (i != getPageIndex(R.string.title_taoqu)) {
        mViewPager.setCurrentItem(i);
      }

      if (i == getPageIndex(R.string.title_task)) {
        MobclickAgent.onEvent(this, "dibudaohanglandianjirenwu");
        setFloatIcon(taskFloatIconEntity);
      } else if (i == tabList.size() - 1) {//我的
        if (simplePagerTitleView != null &&
            simplePagerTitleView.getBadgeView() != null) {
          LogUtils.d(TAG, "simplePagerTitleViewClick->index:" +
              i +
              " " +
              app.getServerTime());
          // Removing the badge and storing the server time under "NEW_VERSION_RED_DOT" keeps
          // addBadgeView from showing it again until the converted server time moves past the
          // stored one.
          simplePagerTitleView.setBadgeView(null);
          SharedPreferencesUtil.saveData(context, "NEW_VERSION_RED_DOT",
              app.getServerTime());
        }
        MobclickAgent.onEvent(this, "dibudaohanglandianjiwode");
        setFloatIcon(myFloatIconEntity);
      }
      setScreenOn(false);
    }
  }

  /**
   * Returns true only when a red dot was attached. No stored new-version URL means no badge.
   */
  private boolean addBadgeView(BadgePagerTitleView simplePagerTitleView) {
    String url = (String) SharedPreferencesUtil.getData(getApplicationContext(),
        "NEW_VERSION_URL", "");

    if (TextUtils.isEmpty(url)) {
      LogUtils.d(TAG, "addBadgeView->1");
      simplePagerTitleView.setBadgeView(null);
    } else {
      LogUtils.d(TAG, "addBadgeView->2");
      long local_db =
          SharedPreferencesUtil.getData(context, "NEW_VERSION_RED_DOT", 0L).longValue();

      // Both the last badge dismissal time and the current server time go through
      // TimeUtils.dataToLong, and the badge shows only when the stored value converts lower than
      // now.
      long startVersion = TimeUtils.dataToLong(local_db);
      long now = app.getServerTime();
      long endVersion = TimeUtils.dataToLong(now);

      if (startVersion < endVersion) {
        LogUtils.d(TAG, "addBadgeView->3");
        ImageView iconDot = (ImageView) LayoutInflater.from(context)
            .inflate(R.layout.layout_red_dot_badge, null);

        simplePagerTitleView.setBadgeView(iconDot);
        // The dot is anchored to the content's top-right corner, shifted 2 dp left, and is removed
        // automatically when the tab is selected.
        simplePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT,
            -UIUtil.dip2px(context, 2.0)));
        simplePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 0));
        simplePagerTitleView.setAutoCancelBadge(true);

        return true;
      } else {
        LogUtils.d(TAG, "addBadgeView->4");
        simplePagerTitleView.setBadgeView(null);
        return false;
      }
    }
    return false;
  }

  /**
   * Rebuilds tabList from the database list and then refreshes the strip through setTabs. It does
   * not touch the pager.
   */
  private void setMagicIndicatorData() {
    SwitchInfoEntity switchInfoEntity = TaoApplication.getInstance().getSwitch_info();
    // A new list object is assigned rather than the old one being cleared, so references taken
    // earlier, such as by the first adapter instance, keep the old tabs.
    tabList = new ArrayList<>();

    List<TabConfigure> tabConfigureList =
        DBService.getInstance(this).getTabConfigureList();

    for (TabConfigure tabConfigure : tabConfigureList) {
      //控制设置任务隐藏
      if (tabConfigure.getRedirectType() == 1) {
        // A true switch flag hides that channel's tab; channels outside these five are never
        // hidden by switches.
        switch (tabConfigure.getChannelId()) {
          case 2:
            if (switchInfoEntity.videos_tab) {
              continue;
            }
            break;
          case 3:
            if (switchInfoEntity.wallet_tab) {
              continue;
            }
            break;
          case 12:
            if (switchInfoEntity.scratch_card_tab) {
              continue;
            }
            break;
          case 16:
            if (switchInfoEntity.cpl_game_tab) {
              continue;
            }
            break;
          case 17:
            if (switchInfoEntity.my_tab) {
              continue;
            }
            break;
        }
      }

      // Only entries not marked deleted are considered. Show rule 1 always adds the tab, 2 needs
      // login, 3 needs login and a non-zero "SP_GAME_CY_EMPTY" value; any other rule adds nothing.
      if (tabConfigure.getIsDelete() == 0) {
        switch (tabConfigure.getShowRuleId()) {
          case 1:
            tabList.add(tabConfigure);
            break;
          case 2:
            if (TaoApplication.getInstance().isLogin()) {
              tabList.add(tabConfigure);
            }
            break;
          // Example: entries 2 (rule 1), 3 (rule 2) and 16 (rule 3) for a logged-out user, with no
          // switches set, give tabList [2].
          case 3:
            if (TaoApplication.getInstance().isLogin()
                && SharedPreferencesUtil.getData(this, "SP_GAME_CY_EMPTY", 0).intValue() != 0) {
              tabList.add(tabConfigure);
            }
            break;
        }
      }
    }

    // setTabs creates the strip on the first call and otherwise swaps the data, so this method can
    // run again on login changes.
    setTabs();
  }
}
