/*
 * Shows the withdrawal goods for one payout type in a three-column grid and runs the withdrawal
 * flow for the chosen card. getGoods loads the page info for the type argument, fills the grid and
 * sets up the account row. Choosing a card runs setGoodsInfo, which stores the card and sets up
 * the notes and the button. The button calls takeCash, which may first send the user through a
 * chain of download-ad windows (downloadAd, downloadAdWindow, showDownloadad2Window, then
 * downloadAd again or getGoods(true)) or to binding screens before it posts the request. takeCash
 * reads takeCashPageInfoEntity, goodsEntity and userEntity, so it does nothing until a page has
 * loaded and a card has been chosen.
 */
package com.ly.taokandian.view.fragment.taskcash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ly.taokandian.R;
import com.ly.taokandian.api.ApiService;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.listener.NoDoubleClickListener;
import com.ly.taokandian.listener.TakeCashInterface;
import com.ly.taokandian.model.BaseEntity;
import com.ly.taokandian.model.newuser.RedPackRewardEntity;
import com.ly.taokandian.model.takecash.AliInfoEntity;
import com.ly.taokandian.model.takecash.CashResultEntity;
import com.ly.taokandian.model.takecash.DownloadAdEntity;
import com.ly.taokandian.model.takecash.GoodsEntity;
import com.ly.taokandian.model.takecash.TakeCashPageInfoEntity;
import com.ly.taokandian.model.takecash.WxInfoEntity;
import com.ly.taokandian.model.user.UserEntity;
import com.ly.taokandian.utils.ClickEventUtil;
import com.ly.taokandian.utils.HtmlTagHandler;
import com.ly.taokandian.utils.LogUtils;
import com.ly.taokandian.utils.SharedPreferencesUtil;
import com.ly.taokandian.utils.StringUtil;
import com.ly.taokandian.utils.ToastUtils;
import com.ly.taokandian.view.activity.BaseActivity;
import com.ly.taokandian.view.activity.InvitationActivity;
import com.ly.taokandian.view.activity.MainActivity;
import com.ly.taokandian.view.activity.my.BindAlipayActivity;
import com.ly.taokandian.view.activity.my.BindMobileActivity;
import com.ly.taokandian.view.activity.my.BindWeixinActivity;
import com.ly.taokandian.view.activity.taskcash.OrderListActivity;
import com.ly.taokandian.view.activity.taskcash.TakeCashActivity;
import com.ly.taokandian.view.adapter.takecash.GoodsCardAdapter;
import com.ly.taokandian.view.dialog.CashSuccessDialog;
import com.ly.taokandian.view.dialog.CustomDialog;
import com.ly.taokandian.view.dialog.PopUpWindowUtil;
import com.ly.taokandian.view.dialog.viewholder.CashNotEnoughViewHolder;
import com.ly.taokandian.view.dialog.viewholder.DownloadAd2ViewHolder;
import com.ly.taokandian.view.dialog.viewholder.DownloadAdViewHolder;
import com.ly.taokandian.view.fragment.BaseFragment;
import com.ly.taokandian.widget.GridSpacingItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import butterknife.BindView;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vip.ddmao.soft.fmsdk.FmSdk;
import vip.ddmao.soft.fmsdk.core.AdLoadListener;
import vip.ddmao.soft.fmsdk.core.FMAdManager;
import vip.ddmao.soft.fmsdk.core.NativeAdItem;

public class TakeCashFragment extends BaseFragment implements GoodsCardAdapter.GoodsClickListener {
    /**
     * Tag used by the log lines in downloadAd, takeCash and showDownloadad2Window.
     */
    private final String TAG = TakeCashFragment.class.getSimpleName();
    //账号绑定回调
    private static final int BING_ACCOUNT_REQUEST = 100;
    /**
     * Request code for the invitation screen opened by jumpPager; onActivityResult matches it to
     * reload the page.
     */
    private static final int INVITE_REQUEST = 154;
    /**
     * Argument key that newIntence writes and initData reads back into type.
     */
    private static final String TAKECASH_TYPE = "TAKECASH_TYPE";
    @BindView(R.id.rv_goods)
    RecyclerView mRecyclerView;
    //提现界面信息
    TakeCashPageInfoEntity takeCashPageInfoEntity;
    //当前用户信息
    UserEntity userEntity;

    //选择的商品信息
    GoodsEntity goodsEntity;
    /**
     * Grid adapter; it reports card taps back through onChooseGoods because this fragment
     * registers itself as its listener.
     */
    GoodsCardAdapter mGoodsCardAdapter;
    @BindView(R.id.tv_loading)
    TextView tvLoading;
    @BindView(R.id.ll_take_cash_task_data)
    LinearLayout llTakeCashTask;
    //商品描述
    @BindView(R.id.tv_attentions)
    TextView tvAttentions;
    //提现描述
    @BindView(R.id.tv_cash_desc)
    TextView tvCashDesc;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.btn_take_cash)
    Button btnTakeCash;
    @BindView(R.id.iv_user_icon)
    ImageView ivAccountIcon;
    @BindView(R.id.tv_next_icon)
    TextView tvNextIcon;

    @BindView(R.id.tv_take_cash_attentions)
    TextView tvTakeCashAttentions;
    @BindView(R.id.tv_take_cash_cash_desc)
    TextView tvTakeCashCashDesc;
    @BindView(R.id.rl_account)
    RelativeLayout rlAccount;
    @BindView(R.id.tv_tixian_explan)
    TextView tvTixianExplan;
    @BindView(R.id.tv_take_cash_amount)
    TextView tvTakeCashAmount;

    /**
     * Payout type taken from the arguments and sent as payType. The account row handles 1, 2 and
     * 3, and 0 stops getGoods before any request.
     */
    private int type;

    @Override
    public void initView() {
        // The grid has three columns; the spanCount given to the spacing decoration below must
        // stay equal to this.
        mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        mGoodsCardAdapter = new GoodsCardAdapter();
        int spanCount = 3; // 3 columns
        int spacing = 24;
        boolean includeEdge = true;
        // Spacing of 24 between cells, with edge spacing included, applied by
        // GridSpacingItemDecoration.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        mRecyclerView.setAdapter(mGoodsCardAdapter);
        mGoodsCardAdapter.setGoodsClickListener(this);
        // Nested scrolling is turned off so the grid does not scroll on its own inside the page's
        // scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void initData() {
        // Needs the arguments bundle, so the fragment must be built through newIntence; if it is
        // created any other way, getArguments returns null and this line throws.
        type = getArguments().getInt(TAKECASH_TYPE);
        userEntity = TaoApplication.getInstance().getUser_2();
        // First load of the page; setUserVisibleHint also calls getGoods when the page becomes
        // visible, so the same data can be requested twice.
        getGoods(false);

    }

    @Override
    public void initListener() {
        // Both views share one listener, which sorts the clicks by view id.
        btnTakeCash.setOnClickListener(noDoubleClickListener);
        rlAccount.setOnClickListener(noDoubleClickListener);

    }

    TakeCashInterface takeCashInterface;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity is optional; if it does not implement the interface, takeCashInterface
        // stays null and the success and insufficient-balance notifications are skipped.
        if (context instanceof TakeCashInterface) {
            takeCashInterface = ((TakeCashInterface) context);
        }
    }

    @Override
    public int getContextView() {
        return R.layout.fragment_take_cash;
    }

    /**
     * Factory that stores the payout type in the arguments, which is the only place initData reads
     * it from.
     */
    public static TakeCashFragment newIntence(int type) {
        TakeCashFragment takeCashFragment = new TakeCashFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TAKECASH_TYPE, type);
        takeCashFragment.setArguments(bundle);
        return takeCashFragment;
    }

    @Override
    public void onChooseGoods(GoodsEntity goodsEntity, int position) {
        setGoodsInfo(goodsEntity);
        // Only type 2 logs analytics here, with one event per card position from 0 to 5; taps on
        // positions above 5 log nothing.
        if (type == 2) {
            switch (position) {
                case 0:
                    ClickEventUtil.event("tixianjiemiandi1geshangpin");
                    break;
                case 1:
                    ClickEventUtil.event("tixianjiemiandi2geshangpin");
                    break;
                case 2:
                    ClickEventUtil.event("tixianjiemiandi3geshangpin");
                    break;
                case 3:
                    ClickEventUtil.event("tixianjiemiandi4geshangpin");
                    break;
                case 4:
                    ClickEventUtil.event("tixianjiemiandi5geshangpin");
                    break;
                case 5:
                    ClickEventUtil.event("tixianjiemiandi6geshangpin");
                    break;
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads the goods each time the page becomes visible, so statuses changed on other pages
        // are picked up.
        if (isVisibleToUser) {
            getGoods(false);
        }
    }

    /**
     * Requests the page info on the io scheduler and handles the reply on the main thread. When
     * isFromDownloadAd2 is true, the first card is selected after the grid is filled;
     * showDownloadad2Window passes true once no download tasks are left.
     */
    private void getGoods(boolean isFromDownloadAd2) {
        // With type 0 no request is made, and the loading text stays visible.
        if (type == 0) {
            return;
        }
        LogUtils.i("===========", "获取商品信息");
        Map<String, String> map = new HashMap<>();
        map.put("token", TaoApplication.getInstance().getToken());
        map.put("payType", String.valueOf(type));
        // tryNum sends the download count held by the DownloadAdEntity singleton, which the
        // download-ad chain also reads.
        map.put("tryNum", String.valueOf(DownloadAdEntity.getInstance().getDownloadCount()));

        ApiService.getInstance(activity).apiInterface.getGoods(StringUtil.getMapToString(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<TakeCashPageInfoEntity>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the code only hides the loading text; the grid and the
                        // account row keep whatever they showed before.
                        tvLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(BaseEntity<TakeCashPageInfoEntity> takeCashPageInfoEntityBaseEntity) {
                        tvLoading.setVisibility(View.GONE);
                        if (takeCashPageInfoEntityBaseEntity.code == 0) {

                            // Replaces the grid contents with the new goods list. The previously
                            // chosen goodsEntity stays stored until another card is chosen.
                            mGoodsCardAdapter.setGoods(takeCashPageInfoEntityBaseEntity.data.goods);

                            if (isFromDownloadAd2) {
                                mGoodsCardAdapter.choose(0);
                            }

                            // Kept for takeCash, which returns early while this is null and reads
                            // the account info from it.
                            takeCashPageInfoEntity = takeCashPageInfoEntityBaseEntity.data;
                            if (type == 2) {
                                WxInfoEntity wxInfoEntity = takeCashPageInfoEntity.wx_info;
                                // If wx_info is null the account row is left as it was; takeCash
                                // then sends type 2 to the binding screen.
                                if (wxInfoEntity != null) {
                                    RequestOptions requestOptions = RequestOptions.circleCropTransform();
                                    requestOptions.placeholder(R.mipmap.ic_launcher);
                                    Glide.with(activity).load(wxInfoEntity.wx_icon).apply(requestOptions).into(ivAccountIcon);
                                    tvAccount.setText(wxInfoEntity.wx_name);
                                    // An empty id_card shows the red prompt to complete the info,
                                    // matching takeCash, which blocks type 2 until id_card is
                                    // filled.
                                    if (TextUtils.isEmpty(wxInfoEntity.id_card)) {
                                        tvNextIcon.setText("去完善提现信息");
                                        tvNextIcon.setTextColor(getResources().getColor(R.color.color_FFFF0C00));
                                    } else {
                                        tvNextIcon.setTextColor(getResources().getColor(R.color.color_FF9E9D9D));
                                        tvNextIcon.setText("点击修改");
                                    }
                                }
                            } else if (type == 1) {
                                AliInfoEntity aliInfoEntity = takeCashPageInfoEntity.alipay_info;
                                // The account icon is set for type 1 even when no account is
                                // bound. In takeCash only a null alipay_info blocks withdrawal; an
                                // empty id_card here changes only the prompt.
                                Glide.with(activity).load(R.mipmap.icon_zfb).into(ivAccountIcon);
                                if (aliInfoEntity != null) {
                                    tvAccount.setText(aliInfoEntity.account);
                                    if (TextUtils.isEmpty(aliInfoEntity.id_card)) {
                                        tvNextIcon.setText("去完善提现信息");
                                        tvNextIcon.setTextColor(getResources().getColor(R.color.color_FFFF0C00));
                                    } else {
                                        tvNextIcon.setTextColor(getResources().getColor(R.color.color_FF9E9D9D));
                                        tvNextIcon.setText("点击修改");
                                    }
                                } else {
                                    tvAccount.setHint("设置支付宝提现账户");
                                    tvNextIcon.setText("");
                                }
                            } else if (type == 3) {
                                tvTakeCashAmount.setText("充值金额");
                                Glide.with(activity).load(R.mipmap.icon_mobile).into(ivAccountIcon);
                                // Shows the bound number followed by the company from the page
                                // data in parentheses, or a prompt to bind when mobile is empty.
                                tvAccount.setText(TextUtils.isEmpty(userEntity.mobile) ? "点击绑定手机号" : String.format(Locale.US, "%s(%s)", userEntity.mobile, takeCashPageInfoEntityBaseEntity.data.company));
                                tvNextIcon.setText(TextUtils.isEmpty(userEntity.mobile) ? "" : "点击修改");
                            }
                        } else if (takeCashPageInfoEntityBaseEntity.code == 142) {
                            TaoApplication.getInstance().logOut();
                            activity.finish();
                            ToastUtils.showLong(takeCashPageInfoEntityBaseEntity.message);
                        }

                    }
                });
    }


    //设置商品信息
    private void setGoodsInfo(GoodsEntity goodsEntity) {
        // A null card is ignored, and the previous selection and views stay as they were.
        if (goodsEntity == null) return;
        this.goodsEntity = goodsEntity;
        // The task data panel is hidden whenever any card is chosen.
        llTakeCashTask.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(goodsEntity.notes)) {
            tvAttentions.setVisibility(View.VISIBLE);
            // notes is rendered as HTML, with HtmlTagHandler given "myfont" to handle that custom
            // tag.
            tvAttentions.setText(Html.fromHtml(goodsEntity.notes,
                    null, new HtmlTagHandler("myfont")));
        } else {
            tvAttentions.setVisibility(View.GONE);
        }


        //动态提现气泡描述
        if (!TextUtils.isEmpty(goodsEntity.cash_desc)) {
            tvCashDesc.setVisibility(View.VISIBLE);
            tvCashDesc.setText(Html.fromHtml(goodsEntity.cash_desc,
                    null, new HtmlTagHandler("myfont")));
        } else {
            tvCashDesc.setVisibility(View.GONE);
        }
        // Status 6 gets a prompt label, a looping reward animation and an enabled button. The
        // click listener compares the button text with this exact string to send the user to the
        // task tab instead of calling takeCash, so the two strings must stay identical.
        if (goodsEntity.button_status == 6) {
            String str = "赚取更多金币才能提现哦！";
            btnTakeCash.setText(str);
            btnTakeCash.setBackground(getResources().getDrawable(R.drawable.btn_circle_ff1f1f_bg));
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.btn_time_reward_coin);
            btnTakeCash.startAnimation(animation);
            btnTakeCash.setEnabled(true);
        } else {
            // Stops any animation left over from a card with status 6 that was chosen earlier.
            btnTakeCash.clearAnimation();
            String mTakeCashText = "";
            // Any status not listed here, including the 4 that takeCash sets after code 6013,
            // falls through to the sold-out label.
            if (goodsEntity.button_status == 1) {
                mTakeCashText = "立即提现";
            } else if (goodsEntity.button_status == 2) {
                mTakeCashText = "余额不足";
            } else if (goodsEntity.button_status == 7) {
                mTakeCashText = "每天只可提现一次";
            } else if (goodsEntity.button_status == 8) {
                mTakeCashText = "打卡天数不足";
            } else if (goodsEntity.button_status == 9) {
                mTakeCashText = "游戏赚额度不足";
            } else if (goodsEntity.button_status == 3) {
                mTakeCashText = "条件未达成";
            } else {
                mTakeCashText = "已售罄";
            }
            btnTakeCash.setText(mTakeCashText);
            // Only status 1 enables the button at this point; the task_id check below can enable
            // it again.
            btnTakeCash.setEnabled(goodsEntity.button_status == 1);
            // Backgrounds by status: 1 red, 2 grey, 3 orange, anything else yellow.
            int bg = R.drawable.btn_circle_ff1f1f_bg;
            if (goodsEntity.button_status == 1) {
                bg = R.drawable.btn_circle_ff1f1f_bg;
            } else if (goodsEntity.button_status == 2) {
                bg = R.drawable.btn_circle_d8d8d8_bg;
            } else if (goodsEntity.button_status == 3) {
                bg = R.drawable.btn_circle_ff7800_bg;
            } else {
                bg = R.drawable.btn_circle_ffe174_bg;
            }
            btnTakeCash.setBackground(getResources().getDrawable(bg));

            //判断下是否需要做任务，可以去做任务
            if (!StringUtils.isEmpty((CharSequence) this.goodsEntity.task_id) && !this.goodsEntity.task_id.equals("0")) {
                btnTakeCash.setEnabled(true);
            }

        }
    }

    //登陆
    private void login() {
        ((BaseActivity) activity).showLoginWindow();
    }

    //下载广告
    private void downloadAd() {
        // The download task needs a login; otherwise the host's login window is shown and nothing
        // else happens.
        if (!TaoApplication.getInstance().isLogin()) {
            login();
            return;
        }
        int count = DownloadAdEntity.getInstance().getDownloadCount();
        // times is the per-user value stored under "SP_TASK_DOWNLOADAD_TIMES_" plus the user id in
        // the "today" preferences, defaulting to 0, so with no stored value any count passes.
        int times = (int) SharedPreferencesUtil.getDataByName(TaoApplication.getInstance(), "today", "SP_TASK_DOWNLOADAD_TIMES_" + TaoApplication.getInstance().getUser_2().getId(), 0);
        LogUtils.i(TAG, "downloadAd->count:" + count + " times:" + times);
        // Once the completed count reaches the stored times (for example 3 of 3), the user is sent
        // to TakeCashActivity instead of loading another ad; at 2 of 3 an ad is loaded.
        if (count >= times) {
            //下载完成
            startActivity(TakeCashActivity.class);
            return;
        }
        ((BaseActivity) activity).showProgressDialog();
        // The manager is built for the slot id from FmSdk and handed to the window, so the window
        // shows the same loaded ad.
        FMAdManager downloadAd = new FMAdManager(activity, FmSdk.getSlotId1());
        downloadAd.loadAd(new AdLoadListener() {
            @Override
            public void onADLoad(List<NativeAdItem> list) {
                ((BaseActivity) activity).dimissProgressDialog();
                // An empty or null ad list is treated the same as a load error.
                if (list == null || list.size() == 0) {
                    ToastUtils.showShort("场面太火爆了,请稍候再试");
                    return;
                }

                //显示自定义弹框
                downloadAdWindow(downloadAd);
            }

            @Override
            public void onError(int code, String s) {
                ((BaseActivity) activity).dimissProgressDialog();
                ToastUtils.showShort("场面太火爆了,请稍候再试");
            }
        });

    }


    //下载广告窗口
    private void downloadAdWindow(FMAdManager downloadAd) {
        // The view holder loads the ad into its own view; when the app reports it is installed,
        // the second window opens, and errors are ignored.
        DownloadAdViewHolder downloadAdViewHolder = new DownloadAdViewHolder(activity);
        downloadAdViewHolder.loadAd(downloadAd, new DownloadAdViewHolder.DialogAdListener() {
            @Override
            public void onInstalled() {
                //弹出第二套下载窗口
                showDownloadad2Window();
            }

            @Override
            public void onError(int error, String msg) {

            }
        });
        // The window cannot be cancelled, has no cover and no opening animation; its callback only
        // returns true.
        PopUpWindowUtil.PopUpWindow _downloadAdPop = new PopUpWindowUtil.Builder(activity).setCancelable(false).setCover(false)
                .setHasOpenAnim(false).create(downloadAdViewHolder, pop -> {
                    return true;
                });
        // Queued through the shared PopUpWindowUtil instance rather than shown directly.
        PopUpWindowUtil.getInstance().insertPop(_downloadAdPop, false);
    }


    private void showDownloadad2Window() {
        LogUtils.i(TAG, "showDownloadad2Window()");
        // context must be an Activity for this cast.
        PopUpWindowUtil.Builder downloadAdPopBuilder = new PopUpWindowUtil.Builder((Activity) context);
        Map map = new HashMap<>();
        // Passes the user's coin value, read from the userEntity taken in initData, to the second
        // view holder under the key "coin".
        map.put("coin", userEntity.coin);
        PopUpWindowUtil.PopUpWindow _downloadAdPop = downloadAdPopBuilder.setCancelable(false).create(new DownloadAd2ViewHolder(context, map),
                pop -> {
                    // Tasks left equals getDownloadTaskTimes minus the count; for example 3 − 1 =
                    // 2 starts the next ad, and 3 − 3 = 0 reloads the goods with the first card
                    // chosen. This uses the DownloadAdEntity total, while downloadAd and takeCash
                    // compare against the stored per-user times.
                    int downloadLeftTimes = DownloadAdEntity.getInstance().getDownloadTaskTimes() - DownloadAdEntity.getInstance().getDownloadCount();
                    if (downloadLeftTimes > 0) {//还有未完成的任务
                        //下个任务
                        downloadAd();
                    } else {
                        //重新获取商品信息
                        getGoods(true);
                    }
                    return true;
                });
        PopUpWindowUtil.getInstance().insertPop(_downloadAdPop, false);
    }


    //跳转邀请好友或首页
    public void jumpPager(int position) {
        // Position 1 opens the invitation screen for a result, position 2 opens the main screen on
        // the home title, and any other value does nothing.
        if (position == 1) {
            startActivityForResult(InvitationActivity.class, INVITE_REQUEST);
        } else if (position == 2) {
            Bundle bundle = new Bundle();
            // The key is spelled "MAIN_POSIITON_TEXT" here and in the click listener; the main
            // screen must read the same spelling.
            bundle.putInt("MAIN_POSIITON_TEXT", R.string.title_home);
            startActivity(MainActivity.class, bundle);
        }
    }

    //提现
    private void takeCash() {
        // Both the page info and a chosen card are required; before that, a tap does nothing.
        if (takeCashPageInfoEntity == null) return;
        if (goodsEntity == null) return;
        //判断条件未达成下载任务
        if (!StringUtils.isEmpty((CharSequence) this.goodsEntity.task_id) && !this.goodsEntity.task_id.equals("0")) {
            int count = DownloadAdEntity.getInstance().getDownloadCount();
            int times = (int) SharedPreferencesUtil.getDataByName(TaoApplication.getInstance(), "today", "SP_TASK_DOWNLOADAD_TIMES_" + TaoApplication.getInstance().getUser_2().getId(), 0);
            LogUtils.i(TAG, "downloadAd->count:" + count + " times:" + times);
            if (count < times) {
                //完成任务
                downloadAd();
                return;
            }
        }


        //需要是微信
        if (type == 2 && (takeCashPageInfoEntity.wx_info == null || TextUtils.isEmpty(takeCashPageInfoEntity.wx_info.id_card))) {
            startActivityForResult(BindWeixinActivity.class, BING_ACCOUNT_REQUEST);
            ToastUtils.showLong("需要完善提现信息~");
            return;
        } else if (type == 1 && takeCashPageInfoEntity.alipay_info == null) {
            ToastUtils.showLong("请绑定支付宝账号~");
            startActivityForResult(BindAlipayActivity.class, BING_ACCOUNT_REQUEST);
            return;
        }
        if (TextUtils.isEmpty(userEntity.mobile)) {
            ToastUtils.showShort("请先绑定手机");
            startActivityForResult(BindMobileActivity.class, BING_ACCOUNT_REQUEST);
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("token", TaoApplication.getInstance().getToken());
        // The request carries only the token and the card's id, so the amount comes from the
        // chosen goods on the server side.
        map.put("goodsId", goodsEntity.id);
        ApiService.getInstance(activity).apiInterface.takeCash(StringUtil.getMapToString(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<CashResultEntity>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure only shows a message pointing to the withdrawal
                        // records; nothing is refreshed.
                        ToastUtils.showLong("网络异常，请稍后在提现记录中查看结果");
                    }

                    @Override
                    public void onNext(BaseEntity<CashResultEntity> cashEntityBaseEntity) {
                        // Two result codes are checked: the outer one is the response code, and
                        // data.code is the withdrawal result inside a successful response.
                        if (cashEntityBaseEntity.code == 0) {
                            if (cashEntityBaseEntity.data.code == 0) {//提现成功
                                // On success the withdrawal is counted in RedPackRewardEntity and
                                // SP_WITHDRAWN is saved as 1 before the dialog is built.
                                RedPackRewardEntity.getInstance().addTakeCash();
                                SharedPreferencesUtil.saveData(activity, "SP_WITHDRAWN", 1);
                                CashSuccessDialog dialog = new CashSuccessDialog(getActivity());
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The check-order button opens the order list; any click
                                        // on the dialog dismisses it.
                                        if (v.getId() == R.id.btn_dialog_cash_success_checkorder) {
                                            startActivity(OrderListActivity.class);
                                        }
                                        dialog.dismiss();
                                    }
                                });
                                // The dialog is shown only while the host is not finishing, but
                                // the reload and the host notification below run in every case.
                                if (!((Activity) context).isFinishing()) {
                                    dialog.show();
                                }

                                //刷新商品信息
                                getGoods(false);
                                if (takeCashInterface != null) {
                                    takeCashInterface.onTakeCash();
                                }
                            } else if (cashEntityBaseEntity.data.code == 6013) {//余额不足
                                showCashNotEnough(cashEntityBaseEntity.data);
                                goodsEntity.button_status = 4;
                                if (takeCashInterface != null) {
                                    takeCashInterface.onTakeCash();
                                }
                                setGoodsInfo(goodsEntity);
                            } else {
                                ToastUtils.showLong(cashEntityBaseEntity.message);
                            }
                        } else if (cashEntityBaseEntity.code == 142) {
                            TaoApplication.getInstance().logOut();
                            ToastUtils.showLong(cashEntityBaseEntity.message);
                            activity.finish();
                        } else {
                            ToastUtils.showLong(cashEntityBaseEntity.message);
                        }

                    }
                });


    }

    /**
     * Builds a dialog showing day_limit_cnt and reward from the result, passing 0.8f and the
     * custom_dialog style to CustomDialog. Its button dismisses the dialog and logs an analytics
     * event, and the dialog is shown only while the host is not finishing.
     */
    private void showCashNotEnough(CashResultEntity cashResultEntity) {
        View contentView = View.inflate(activity, R.layout.dialog_cash_nominge, null);
        CashNotEnoughViewHolder cashNotEnoughViewHolder = new CashNotEnoughViewHolder(contentView);
        cashNotEnoughViewHolder.setData(cashResultEntity.day_limit_cnt, cashResultEntity.reward);
        CustomDialog customDialog = new CustomDialog(activity, contentView, R.style.custom_dialog, 0.8f);
        cashNotEnoughViewHolder.setBtnDialog(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
                MobclickAgent.onEvent(context, "tixianshibaijiangliqueren");

            }
        });
        if (!((Activity) context).isFinishing()) {
            customDialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 102 from the binding or invitation screens triggers a reload; other
        // results change nothing.
        if (requestCode == BING_ACCOUNT_REQUEST && resultCode == 102) {//绑定账号回调
            getGoods(false);
        } else if (requestCode == INVITE_REQUEST && resultCode == 102) {//邀请回调
            getGoods(false);
        }
    }


    /**
     * Click handler shared by the withdraw button and the account row, dispatching by view id.
     */
    NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.btn_take_cash:
                    //去赚取更多金币
                    if (TextUtils.equals(btnTakeCash.getText(), "赚取更多金币才能提现哦！")) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("MAIN_POSIITON_TEXT", R.string.title_task);
                        ((BaseActivity) context).startActivity(MainActivity.class, bundle);
                        MobclickAgent.onEvent(context, "dongtaitixianyindaodianji");
                    } else {
                        takeCash();
                    }
                    break;

                case R.id.rl_account:
                    // Opens the binding screen that matches the payout type; other types do
                    // nothing.
                    if (type == 1) {
                        startActivityForResult(BindAlipayActivity.class, BING_ACCOUNT_REQUEST);
                    } else if (type == 2) {
                        startActivityForResult(BindWeixinActivity.class, BING_ACCOUNT_REQUEST);
                    } else if (type == 3) {
                        startActivityForResult(BindMobileActivity.class, BING_ACCOUNT_REQUEST);
                    }
                    break;
            }
        }
    };

}
