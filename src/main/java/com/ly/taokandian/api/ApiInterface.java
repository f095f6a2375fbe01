package com.ly.taokandian.api;

import com.ly.taokandian.model.BannerEntity;
import com.ly.taokandian.model.BaseEntity;
import com.ly.taokandian.model.FloatInfoEntity;
import com.ly.taokandian.model.HotSearchItemEntity;
import com.ly.taokandian.model.InitEntity;
import com.ly.taokandian.model.InviteRewardEntity;
import com.ly.taokandian.model.InviteShareConfigEntity;
import com.ly.taokandian.model.LogTokenEntity;
import com.ly.taokandian.model.ReadReport;
import com.ly.taokandian.model.ReadRewardEntity;
import com.ly.taokandian.model.RewardEntity;
import com.ly.taokandian.model.VideoData;
import com.ly.taokandian.model.VideoEntity;
import com.ly.taokandian.model.game.DyGameBaseEntity;
import com.ly.taokandian.model.game.DyGameEntity;
import com.ly.taokandian.model.goldcoin.RewardLogEntity;
import com.ly.taokandian.model.lucky.LuckyCardEntity;
import com.ly.taokandian.model.lucky.ScratchDetailEntity;
import com.ly.taokandian.model.ranklist.RankFriendsListEntity;
import com.ly.taokandian.model.takecash.CashCategoryEntity;
import com.ly.taokandian.model.takecash.CashResultEntity;
import com.ly.taokandian.model.takecash.GameTakeCashRecordEntity;
import com.ly.taokandian.model.takecash.OrderListEntity;
import com.ly.taokandian.model.takecash.TakeCashPageInfoEntity;
import com.ly.taokandian.model.taskcenter.AccountEntity;
import com.ly.taokandian.model.taskcenter.TaskCenterEntity;
import com.ly.taokandian.model.taskcenter.TaskRewardEntity;
import com.ly.taokandian.model.taskcenter.WelfareRewardEntity;
import com.ly.taokandian.model.timereward.TakeRewardEntity;
import com.ly.taokandian.model.timereward.TimeRewardEntity;
import com.ly.taokandian.model.user.BindWChatEntity;
import com.ly.taokandian.model.user.DataEntity;
import com.ly.taokandian.model.version.UpdateRewardEntity;
import com.ly.taokandian.model.version.UpdateVersionEntity;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.e_2;

public interface ApiInterface {
    @POST("init/main/init_config")
    e_2<BaseEntity<InviteShareConfigEntity>> inviteConfig();

    @POST("auth/invite/code")
    e_2<BaseEntity<InviteRewardEntity>> inviteCode(@Body String code);

    @POST("auth/login/sendCaptcha")
    e_2<BaseEntity> sendCaptcha(@Body String phone);

    @POST("auth/login/token")
    e_2<BaseEntity<DataEntity>> tokenLogin(@Body String body);

    /*
     * APP启动初始化
     */
    @POST("init/main/index")
    e_2<BaseEntity<InitEntity>> init();

    /*
     * 获取微信token
     */
    @POST("/auth/login/newweixin")
    e_2<BaseEntity<DataEntity>> wchatLogin(@Body String body);

    @POST("task/index/drawMoneyAgain")
    e_2<BaseEntity> drawMoneyAgain(@Body String body);

    /**
     * 签到 补签奖励领取
     * @param body
     * @return
     */
    @POST("task/sign/actionRemedy")
    e_2<BaseEntity<RewardEntity>> signBuQianReward(@Body String body);

    @POST("task/index/playttt")
    e_2<BaseEntity> tryPlayTask(@Body String params);

    @POST("member/center/feedback")
    e_2<BaseEntity> feedback(@Body String params);

    @POST("task/lists/newTaskList")
    e_2<BaseEntity<TaskCenterEntity>> getTaskCenter(@Body String params);

    /**
     * 领取任务奖励
     * @param params
     * @return
     */
    @POST("task/index/confirm")
    e_2<BaseEntity<TaskRewardEntity>> getTaskReward(@Body String params);

    /**
     * 领取任务奖励双倍
     * @param params
     * @return
     */
    @POST("task/index/double_confirm")
    e_2<BaseEntity<TaskRewardEntity>> getTaskDoubleReward(@Body String params);

    @POST("task/news/shareNewsReward")
    e_2<BaseEntity> getShareNewsReward(@Body String params);

    /**
     * 新手蹲下领金币 领取
     *
     * @param params
     * @return
     */
    @POST("task/welfare/action")
    e_2<BaseEntity<WelfareRewardEntity>> welfare(@Body String params);

    @POST("task/lists/floatIcon")
    e_2<BaseEntity<FloatInfoEntity>> getFloatIcon();

    @POST("task/lists/focusList")
    e_2<BaseEntity<List<BannerEntity>>> focusList(@Body String params);


    /**
     * 任务中心-广告/应用奖励领取
     * @param params
     * @return
     */
    @POST("task/index/incite")
    e_2<BaseEntity<TaskRewardEntity>> inciteTask(@Body String params);

    /**
     * 蹲下领金币 保存资料
     * @param params
     * @return
     */
    @POST("auth/account/updateUserInfo")
    e_2<BaseEntity<Map<String, String>>> updateUserInfo(@Body String params);

    /**
     * 金币中心首页中间头像
     * @param params
     * @return
     */
    @POST("member/center/info")
    e_2<BaseEntity<AccountEntity>> getAccount(@Body String params);

    /**
     * 金币收益详情
     * @param params
     * @return
     */
    @POST("/member/center/getLog")
    e_2<BaseEntity<RewardLogEntity>> getGoldCoinDetails(@Body String params);

    @POST("task/index/watchVideos")
    e_2<BaseEntity> watchVideos(@Body String params);

    @POST("task/index/watchTheNews")
    e_2<BaseEntity> watchTheNews(@Body String params);

    @GET("data/video/")
    @Headers("url_name:video")
    e_2<BaseEntity<List<VideoEntity>>> getSmallVideoList(@QueryMap Map<String, String> params);

    @GET("data/video/")
    @Headers("url_name:video")
    e_2<BaseEntity<List<VideoEntity>>> getShortVideoList(@QueryMap Map<String, String> params);

    @GET("collection/add/")
    @Headers("url_name:video")
    e_2<BaseEntity> addVideoCollection(@QueryMap Map<String, String> params);

    @GET("collection/del/")
    @Headers("url_name:video")
    e_2<BaseEntity> delVideoCollection(@QueryMap Map<String, String> params);

    @GET("collection/clear/")
    @Headers("url_name:video")
    e_2<BaseEntity> clearVideoCollection(@QueryMap Map<String, String> params);


    @GET("/data/videoCount/")
    @Headers("url_name:video")
    e_2<BaseEntity> setVideoCount(@QueryMap Map<String, String> params);

    @GET("data/log/")
    @Headers("url_name:video")
    e_2<BaseEntity> uploadErrorVideo(@QueryMap Map<String, String> params);

    @POST("collection/main/lookup")
    e_2<BaseEntity<List<VideoEntity>>> getVideoCollection(@QueryMap Map<String, String> params);

    @POST("collection/main/add")
    e_2<BaseEntity> addVideoCollection_TKD(@QueryMap Map<String, String> params);

    @POST("collection/main/del")
    e_2<BaseEntity> delVideoCollection_TKD(@QueryMap Map<String, String> params);

    @POST("collection/main/clear")
    e_2<BaseEntity> clearVideoCollection_TKD(@QueryMap Map<String, String> params);

    @POST("data/video/videoCount")
    e_2<BaseEntity> setVideoCount_TKD(@QueryMap Map<String, String> params);


    @GET
    e_2<BaseEntity<VideoEntity>> getVideoDetails(@Url String url);

    @GET
    e_2<BaseEntity<List<HotSearchItemEntity>>> hotSearch(@Url String url);

    @POST("data/video/report")
    e_2<BaseEntity> report(@Body String url);


    /**
     * 绑定支付宝
     * @param params
     * @return
     */
    @POST("auth/binding/alipay")
    e_2<BaseEntity> bindAlipay(@Body String params);

    /**
     * 绑定微信
     * @param params
     * @return
     */
    @POST("auth/binding/weixin")
    e_2<BaseEntity<BindWChatEntity>> bindWeixin(@Body String params);

    /**
     *  绑定手机号
     * @param params
     * @return
     */
    @POST("auth/binding/mobile")
    e_2<BaseEntity> bindMobile(@Body String params);

    //  获取对应长、短视频数据结构
    @POST("data/video/getVideoData")
    e_2<BaseEntity<VideoData>> getVideoData();

    /**
     * 提现品类列表，5元，1元，支付宝，话费，等
     *
     * @return
     */
    @POST("cash/main/category")
    e_2<BaseEntity<CashCategoryEntity>> cashCateGory(@Body String params);

    @POST("cash/main/index")
    e_2<BaseEntity<TakeCashPageInfoEntity>> getGoods(@Body String params);

    /**
     * 提现视图生成订单相关接口，微信，支付宝
     * @param params
     * @return
     */
    @POST("cash/order/create")
    e_2<BaseEntity<CashResultEntity>> takeCash(@Body String params);

    /**
     * 提现记录列表
     *
     * @return
     */
    @POST("cash/main/records")
    e_2<BaseEntity<OrderListEntity>> orderList(@Body String params);

    //  上报设备信息
    @POST("auth/device/info")
    e_2<BaseEntity<Map<String, String>>> devicesInfo();

    //  请求设备ID
    @POST("system/device/getId")
    e_2<BaseEntity<Map<String, Integer>>> getDevicesID();

    //  注销账号操作接口， 返回  基类  ，根据 code，message 展示操作结果
    @POST("auth/account/logOff")
    e_2<BaseEntity> logOff(@Body String params);

    //  上报奇遇
    @GET("cash/cpl/report")
    e_2<BaseEntity> cplReport(@QueryMap Map<String, String> params);

    //  上传错误页面数据
    @GET("myservice/log/err")
    @Headers("url_name:crash")
    e_2<BaseEntity> postCrashLog(@QueryMap Map<String, String> hashMap);

    @POST("draw/draw/index")
    e_2<BaseEntity> drawReward(@Body String params);

    //  上传头像
    @POST("data/avatar/BindAvatar")
    e_2<BaseEntity<Map<String, String>>> uploadHead(@Body String params);

    //  版本更新
    @POST("/data/main/getversion")
    e_2<BaseEntity<UpdateVersionEntity>> getVersion(@Body String params);
    //  版本升级奖励
    @POST("data/reward/upgrade")
    e_2<BaseEntity<UpdateRewardEntity>> updateReward(@Body String params);

    // 恢复订单
    @POST("cash/order/restored")
    e_2<BaseEntity> restoreOrder(@Body String params);

    //签到领取奖励
    @POST("task/clockIn/action")
    e_2<BaseEntity<RewardEntity>> signIn(@Body String params);

    /**
     * 新的时间段红包，领取接口
     * @param params
     * @return
     */
    @POST("redEnvelop/period/take")
    e_2<BaseEntity<TakeRewardEntity>> takeNewTimeReward(@Body String params);


    /**
     * 新的时间段红包，信息接口获取
     * @param params
     * @return
     */
    @POST("redEnvelop/period/takeInfo")
    e_2<BaseEntity<TimeRewardEntity>> getNewTimeRewardConfig(@Body String params);


    /**
     * 排行版
     */
    @POST("union/user/unionRankList ")
    e_2<BaseEntity<RankFriendsListEntity>> getFriendsList(@Body String params);

    @POST("union/user/unionTakeReward")
    e_2<BaseEntity<RewardEntity>> unionTakeReward(@Body String params);

    @POST("scratch/scratch/index")
    e_2<BaseEntity<LuckyCardEntity>> scratchList(@Body String request);

    @POST("scratch/scratch/detail")
    e_2<BaseEntity<ScratchDetailEntity>> scratchDetail(@Body String request);

    @POST("scratch/scratch/reward")
    e_2<BaseEntity> scratchReward(@Body String request);

    @POST("cash/cpl/log")
    e_2<BaseEntity<GameTakeCashRecordEntity>> cashCplLog(@Body String request);


    @GET("api/attends")
    @Headers("url_name:dy_game")
    e_2<DyGameBaseEntity<List<DyGameEntity>>> getCyGameList(@QueryMap Map<String, String> maps);

    @POST("aliyunSts/sts.php")
    e_2<LogTokenEntity> getLogToken();


    /**
     * 阅读报告
     * @param params
     * @return
     */
    @POST("member/read/getReadReport")
    e_2<BaseEntity<ReadReport>> getReadReport(@Body String params);

    /**
     * 阅读领红包
     * @param params
     * @return
     */
    @POST("read/report/index")
    e_2<BaseEntity<ReadRewardEntity>> readReport(@Body String params);

    /**
     * 阅读后续领红包
     * @param params
     * @return
     */
    @POST("read/report/reward")
    e_2<BaseEntity<ReadRewardEntity>> readRedEnvelope(@Body String params);
}
