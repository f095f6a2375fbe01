/*
 * Declares the app's HTTP endpoints as a Retrofit interface, which ApiService turns into a working
 * implementation; each call returns an RxJava Observable that sends its request when subscribed.
 * Most calls POST a prepared String body or send a map as query parameters, and expect a
 * BaseEntity envelope around a typed payload. Paths resolve against ApiService's base URL, except
 * that calls tagged with a url_name header are moved by ApiService's interceptor to another host,
 * and @Url calls take their address from the caller. Because ApiService validates eagerly, a bad
 * annotation here fails when the service is built.
 */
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

import rx.Observable;

public interface ApiInterface {
    /**
     * Has no parameter, so Retrofit posts an empty body and the server sees only the headers that
     * ApiService's interceptor adds, including the encrypted TAOKANDIAN-AGENT value.
     */
    @POST("init/main/init_config")
    Observable<BaseEntity<InviteShareConfigEntity>> inviteConfig();

    /**
     * The String argument is turned into a request body by the first converter factory registered
     * in ApiService that accepts String, so its wire format depends on that converter, not on this
     * declaration.
     */
    @POST("auth/invite/code")
    Observable<BaseEntity<InviteRewardEntity>> inviteCode(@Body String code);

    /**
     * Raw BaseEntity with no type argument: the payload is not bound to any model, so callers can
     * read only the envelope fields such as the result code and message.
     */
    @POST("auth/login/sendCaptcha")
    Observable<BaseEntity> sendCaptcha(@Body String phone);

    @POST("auth/login/token")
    Observable<BaseEntity<DataEntity>> tokenLogin(@Body String body);

    /*
     * APP启动初始化
     */
    @POST("init/main/index")
    Observable<BaseEntity<InitEntity>> init();

    /*
     * 获取微信token
     */
    @POST("/auth/login/newweixin")
    Observable<BaseEntity<DataEntity>> wchatLogin(@Body String body);

    @POST("task/index/drawMoneyAgain")
    Observable<BaseEntity> drawMoneyAgain(@Body String body);

    /**
     * 签到 补签奖励领取
     * @param body
     * @return
     */
    @POST("task/sign/actionRemedy")
    Observable<BaseEntity<RewardEntity>> signBuQianReward(@Body String body);

    @POST("task/index/playttt")
    Observable<BaseEntity> tryPlayTask(@Body String params);

    @POST("member/center/feedback")
    Observable<BaseEntity> feedback(@Body String params);

    @POST("task/lists/newTaskList")
    Observable<BaseEntity<TaskCenterEntity>> getTaskCenter(@Body String params);

    /**
     * 领取任务奖励
     * @param params
     * @return
     */
    @POST("task/index/confirm")
    Observable<BaseEntity<TaskRewardEntity>> getTaskReward(@Body String params);

    /**
     * 领取任务奖励双倍
     * @param params
     * @return
     */
    @POST("task/index/double_confirm")
    Observable<BaseEntity<TaskRewardEntity>> getTaskDoubleReward(@Body String params);

    @POST("task/news/shareNewsReward")
    Observable<BaseEntity> getShareNewsReward(@Body String params);

    /**
     * 新手蹲下领金币 领取
     *
     * @param params
     * @return
     */
    @POST("task/welfare/action")
    Observable<BaseEntity<WelfareRewardEntity>> welfare(@Body String params);

    @POST("task/lists/floatIcon")
    Observable<BaseEntity<FloatInfoEntity>> getFloatIcon();

    /**
     * Here the payload is a JSON array, bound element by element to a List of BannerEntity.
     */
    @POST("task/lists/focusList")
    Observable<BaseEntity<List<BannerEntity>>> focusList(@Body String params);


    /**
     * 任务中心-广告/应用奖励领取
     * @param params
     * @return
     */
    @POST("task/index/incite")
    Observable<BaseEntity<TaskRewardEntity>> inciteTask(@Body String params);

    /**
     * 蹲下领金币 保存资料
     * @param params
     * @return
     */
    @POST("auth/account/updateUserInfo")
    Observable<BaseEntity<Map<String, String>>> updateUserInfo(@Body String params);

    /**
     * 金币中心首页中间头像
     * @param params
     * @return
     */
    @POST("member/center/info")
    Observable<BaseEntity<AccountEntity>> getAccount(@Body String params);

    /**
     * 金币收益详情
     * @param params
     * @return
     */
    @POST("/member/center/getLog")
    Observable<BaseEntity<RewardLogEntity>> getGoldCoinDetails(@Body String params);

    @POST("task/index/watchVideos")
    Observable<BaseEntity> watchVideos(@Body String params);

    @POST("task/index/watchTheNews")
    Observable<BaseEntity> watchTheNews(@Body String params);

    /**
     * The url_name header is only a routing marker: ApiService's interceptor strips it and swaps
     * scheme, host and port for the video server while keeping this path and the query map, so
     * "data/video/" lands on the video host rather than the main API.
     */
    @GET("data/video/")
    @Headers("url_name:video")
    Observable<BaseEntity<List<VideoEntity>>> getSmallVideoList(@QueryMap Map<String, String> params);

    /**
     * Same path and marker as getSmallVideoList; the two calls differ only by the query map the
     * caller passes.
     */
    @GET("data/video/")
    @Headers("url_name:video")
    Observable<BaseEntity<List<VideoEntity>>> getShortVideoList(@QueryMap Map<String, String> params);

    /**
     * The collection calls on the video host are GETs that carry all their data in the query map.
     */
    @GET("collection/add/")
    @Headers("url_name:video")
    Observable<BaseEntity> addVideoCollection(@QueryMap Map<String, String> params);

    @GET("collection/del/")
    @Headers("url_name:video")
    Observable<BaseEntity> delVideoCollection(@QueryMap Map<String, String> params);

    @GET("collection/clear/")
    @Headers("url_name:video")
    Observable<BaseEntity> clearVideoCollection(@QueryMap Map<String, String> params);


    /**
     * The leading slash makes Retrofit resolve the path from the host root instead of relative to
     * any path in the base URL; the video marker then moves it to the video host.
     */
    @GET("/data/videoCount/")
    @Headers("url_name:video")
    Observable<BaseEntity> setVideoCount(@QueryMap Map<String, String> params);

    @GET("data/log/")
    @Headers("url_name:video")
    Observable<BaseEntity> uploadErrorVideo(@QueryMap Map<String, String> params);

    /**
     * Unlike the GET collection calls above, this group has no url_name marker and stays on the
     * main API host; being POSTs with only a query map, they send an empty body.
     */
    @POST("collection/main/lookup")
    Observable<BaseEntity<List<VideoEntity>>> getVideoCollection(@QueryMap Map<String, String> params);

    @POST("collection/main/add")
    Observable<BaseEntity> addVideoCollection_TKD(@QueryMap Map<String, String> params);

    @POST("collection/main/del")
    Observable<BaseEntity> delVideoCollection_TKD(@QueryMap Map<String, String> params);

    @POST("collection/main/clear")
    Observable<BaseEntity> clearVideoCollection_TKD(@QueryMap Map<String, String> params);

    @POST("data/video/videoCount")
    Observable<BaseEntity> setVideoCount_TKD(@QueryMap Map<String, String> params);


    @GET
    Observable<BaseEntity<VideoEntity>> getVideoDetails(@Url String url);

    @GET
    Observable<BaseEntity<List<HotSearchItemEntity>>> hotSearch(@Url String url);

    /**
     * Despite its name, the argument is sent as the request body, not used as an address.
     */
    @POST("data/video/report")
    Observable<BaseEntity> report(@Body String url);


    /**
     * 绑定支付宝
     * @param params
     * @return
     */
    @POST("auth/binding/alipay")
    Observable<BaseEntity> bindAlipay(@Body String params);

    /**
     * 绑定微信
     * @param params
     * @return
     */
    @POST("auth/binding/weixin")
    Observable<BaseEntity<BindWChatEntity>> bindWeixin(@Body String params);

    /**
     *  绑定手机号
     * @param params
     * @return
     */
    @POST("auth/binding/mobile")
    Observable<BaseEntity> bindMobile(@Body String params);

    //  获取对应长、短视频数据结构
    @POST("data/video/getVideoData")
    Observable<BaseEntity<VideoData>> getVideoData();

    /**
     * 提现品类列表，5元，1元，支付宝，话费，等
     *
     * @return
     */
    @POST("cash/main/category")
    Observable<BaseEntity<CashCategoryEntity>> cashCateGory(@Body String params);

    @POST("cash/main/index")
    Observable<BaseEntity<TakeCashPageInfoEntity>> getGoods(@Body String params);

    /**
     * 提现视图生成订单相关接口，微信，支付宝
     * @param params
     * @return
     */
    @POST("cash/order/create")
    Observable<BaseEntity<CashResultEntity>> takeCash(@Body String params);

    /**
     * 提现记录列表
     *
     * @return
     */
    @POST("cash/main/records")
    Observable<BaseEntity<OrderListEntity>> orderList(@Body String params);

    //  上报设备信息
    @POST("auth/device/info")
    Observable<BaseEntity<Map<String, String>>> devicesInfo();

    //  请求设备ID
    @POST("system/device/getId")
    Observable<BaseEntity<Map<String, Integer>>> getDevicesID();

    //  注销账号操作接口， 返回  基类  ，根据 code，message 展示操作结果
    @POST("auth/account/logOff")
    Observable<BaseEntity> logOff(@Body String params);

    //  上报奇遇
    @GET("cash/cpl/report")
    Observable<BaseEntity> cplReport(@QueryMap Map<String, String> params);

    //  上传错误页面数据
    @GET("myservice/log/err")
    @Headers("url_name:crash")
    Observable<BaseEntity> postCrashLog(@QueryMap Map<String, String> hashMap);

    @POST("draw/draw/index")
    Observable<BaseEntity> drawReward(@Body String params);

    //  上传头像
    @POST("data/avatar/BindAvatar")
    Observable<BaseEntity<Map<String, String>>> uploadHead(@Body String params);

    //  版本更新
    @POST("/data/main/getversion")
    Observable<BaseEntity<UpdateVersionEntity>> getVersion(@Body String params);
    //  版本升级奖励
    @POST("data/reward/upgrade")
    Observable<BaseEntity<UpdateRewardEntity>> updateReward(@Body String params);

    // 恢复订单
    @POST("cash/order/restored")
    Observable<BaseEntity> restoreOrder(@Body String params);

    //签到领取奖励
    @POST("task/clockIn/action")
    Observable<BaseEntity<RewardEntity>> signIn(@Body String params);

    /**
     * 新的时间段红包，领取接口
     * @param params
     * @return
     */
    @POST("redEnvelop/period/take")
    Observable<BaseEntity<TakeRewardEntity>> takeNewTimeReward(@Body String params);


    /**
     * 新的时间段红包，信息接口获取
     * @param params
     * @return
     */
    @POST("redEnvelop/period/takeInfo")
    Observable<BaseEntity<TimeRewardEntity>> getNewTimeRewardConfig(@Body String params);


    /**
     * 排行版
     */
    @POST("union/user/unionRankList ")
    Observable<BaseEntity<RankFriendsListEntity>> getFriendsList(@Body String params);

    @POST("union/user/unionTakeReward")
    Observable<BaseEntity<RewardEntity>> unionTakeReward(@Body String params);

    @POST("scratch/scratch/index")
    Observable<BaseEntity<LuckyCardEntity>> scratchList(@Body String request);

    @POST("scratch/scratch/detail")
    Observable<BaseEntity<ScratchDetailEntity>> scratchDetail(@Body String request);

    @POST("scratch/scratch/reward")
    Observable<BaseEntity> scratchReward(@Body String request);

    @POST("cash/cpl/log")
    Observable<BaseEntity<GameTakeCashRecordEntity>> cashCplLog(@Body String request);


    /**
     * The dy_game marker reroutes this call to the game host, and the response is read as
     * DyGameBaseEntity rather than BaseEntity, so it uses a different envelope from the rest of
     * the interface.
     */
    @GET("api/attends")
    @Headers("url_name:dy_game")
    Observable<DyGameBaseEntity<List<DyGameEntity>>> getCyGameList(@QueryMap Map<String, String> maps);

    /**
     * Carries no url_name marker, so it posts an empty body to this path on the main API host, and
     * the response is bound directly to LogTokenEntity with no BaseEntity envelope.
     */
    @POST("aliyunSts/sts.php")
    Observable<LogTokenEntity> getLogToken();


    /**
     * 阅读报告
     * @param params
     * @return
     */
    @POST("member/read/getReadReport")
    Observable<BaseEntity<ReadReport>> getReadReport(@Body String params);

    /**
     * 阅读领红包
     * @param params
     * @return
     */
    @POST("read/report/index")
    Observable<BaseEntity<ReadRewardEntity>> readReport(@Body String params);

    /**
     * 阅读后续领红包
     * @param params
     * @return
     */
    @POST("read/report/reward")
    Observable<BaseEntity<ReadRewardEntity>> readRedEnvelope(@Body String params);
}
