package vip.ddmao.soft.fmsdk;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.tencent.ep.shanhuad.adpublic.ShanHuAD;
import com.pelmelix.module.coin.AdConfig;
import com.pelmelix.module.coin.AdRequestData;
import com.pelmelix.module.coin.a_2;
import com.pelmelix.module.coin.ab;
import com.pelmelix.module.coin.c;

import java.lang.reflect.Method;

import vip.ddmao.soft.fmsdk.core.FMAsyncTask;
import vip.ddmao.soft.fmsdk.core.FMCache;
import vip.ddmao.soft.fmsdk.core.FMReceiver;
import vip.ddmao.soft.fmsdk.core.FMService;
import vip.ddmao.soft.fmsdk.core.H5BrowserImpl;
import vip.ddmao.soft.fmsdk.core.Logger;

public class FmSdk {
    private static final String PROD_SERVER="mazu.3g.qq.com";
    private static final String TEST_SERVER="mazutest.3g.qq.com";
    public static interface InitCallback{
        void onSuccess();
        void onFailed();
    }
    private static Context appContext;
    //是否为测试环境
    private static boolean testEnv=true;
    //是否开启debug模式，关闭后不打印日志
    private static boolean debugEnabled=true;

    public static boolean isTestEnv(){
        return testEnv;
    }

    public  static boolean isDebugEnabled(){
        return debugEnabled;
    }


    /**
     * Order matters. appContext and testEnv must be set before initCoin, which passes appContext
     * and whose server callback reads testEnv. Logger is configured first so later steps log as
     * requested. Until init runs, testEnv and debugEnabled stay true.
     */
    public static void init(Context context,boolean isTestEnv, boolean debug, InitCallback initCallback){
        appContext=context;
        testEnv=isTestEnv;
        debugEnabled=debug;
        Logger.setEnabled(debugEnabled);
        startFmService(context);
        FMCache.getInstance().init(context);
        initCoin(initCallback);

    }

    public static Context getContext() {
        return appContext;
    }
    /**
     * Throws NullPointerException if called before init, because appContext is still null.
     */
    public static Context getAppContext() {
        return appContext.getApplicationContext();
    }

    /**
     * initCallback may be null. ShanHuAD is initialised only when ab.a returns true, and onSuccess
     * runs after that, so callers can use ads as soon as they are notified.
     */
    private static void initCoin(InitCallback initCallback){
        ab.a(debugEnabled);
        boolean ret= ab.a(appContext, new a_2() {
            @Override
            public String d() {
                // The host is chosen each time d() is called, from the current testEnv.
                if(testEnv){
                    Logger.debug("PELMELIXContext getServerAddress:"+TEST_SERVER+"[测试环境]");
                    return TEST_SERVER;
                }else{
                    Logger.debug("PELMELIXContext getServerAddress:"+PROD_SERVER+"[正式环境]");
                    return PROD_SERVER;
                }
            }
        });
        Logger.debug("init result:"+ret);
        if(ret){
            ShanHuAD.init(ab.b(),new H5BrowserImpl(),ab.e());
            if(initCallback!=null) initCallback.onSuccess();
        }else{
            if(initCallback!=null) initCallback.onFailed();
        }

    }
    /**
     * A ROM counts as special when Build.DISPLAY contains "flyme" (any case), or when Build has a
     * public hasSmartBar method. getMethod throws rather than returning null, so reaching the null
     * check means the method exists.
     */
    private static boolean isSpecialRom(Context context){
        if(Build.DISPLAY.toLowerCase().contains("flyme")) return true;

        boolean hasNavBar=false;
        try {
            Method m = Build.class.getMethod("hasSmartBar");
            if(m!=null){
                hasNavBar=true;
            }
        } catch (Exception e) {

        }

        return hasNavBar;
    }


    /**
     * On other ROMs only a receiver is registered. From Android 8.0 (API 26) the service must be
     * started as a foreground service.
     */
    private static void startFmService(Context context){
        if(!isSpecialRom(context)){
            FMReceiver.register(context);
        }else{
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                Intent intent=new Intent(context, FMService.class);
                context.startForegroundService(intent);
            }else{
                Intent intent=new Intent(context, FMService.class);
                context.startService(intent);
            }
        }
    }
    /**
     * Defaults used until a load replaces them with the positionId returned for the slot.
     */
    private static int slotId1=103;
    private static int slotId2=134;
    public static int getSlotId1(){
        return slotId1;
    }
    public static int getSlotId2(){
        return slotId2;
    }
    private static InitCallback slot1Callback;
    private static InitCallback slot2Callback;
    /**
     * The callback is kept in a static field, so a second call before the first finishes sends
     * both results to the newer callback. It must not be null, because the result handler calls it
     * without a check.
     */
    public static void loadSlot1Ad(InitCallback callback){
        slot1Callback=callback;
        new FMAsyncTask(appContext).setAction(new FMAsyncTask.ActionRunner() {
            @Override
            public Object onAction(Context context) {
                Logger.debug("load ad position 1...");
                Bundle extra=new Bundle();
                extra.putInt(AdConfig.AD_KEY.AD_NUM.name(),30);
                extra.putString(AdConfig.AD_KEY.AD_CHANNEL_NO.name(),"fmsdk_slot_1");
                AdConfig config=new AdConfig(103,extra);
                // A null request result gives 0, which is reported as failure, and slotId1 keeps
                // its previous value.
                AdRequestData adRequestData = c.b(c.a(config,5000L));
                if(adRequestData==null) {
                    Logger.error("adRequestData: null");
                    return 0;
                }
                slotId1=adRequestData.positionId;
                Logger.debug("slotId1 = "+slotId1);
                Logger.debug("guid:"+ab.g());
                return 1;
            }
        }).setErrorListener(new FMAsyncTask.ErrorListener() {
            @Override
            public void onError(Context context, Exception error) {
                Logger.error("failed error:"+error.toString());
            }
        }).setResultListener((context, result) -> onSlot1Loaded(context, result)).start();

    }
    /**
     * A null result and 0 both mean failure. Any other Integer means success.
     */
    private static void onSlot1Loaded(Context context,Object result){
        if(result!=null){
            int ok=(Integer)result;
            if(ok==0) slot1Callback.onFailed();
            else slot1Callback.onSuccess();
        }else{
            slot1Callback.onFailed();
        }
    }
    /**
     * Same flow as loadSlot2Ad's twin for slot 1, but with slot 134 and its own static callback
     * and slotId2.
     */
    public static void loadSlot2Ad(InitCallback callback){
        slot2Callback=callback;
        new FMAsyncTask(appContext).setAction(new FMAsyncTask.ActionRunner() {
            @Override
            public Object onAction(Context context) {
                Logger.debug("load ad position 2...");
                Bundle extra=new Bundle();
                extra.putInt(AdConfig.AD_KEY.AD_NUM.name(),30);
                extra.putString(AdConfig.AD_KEY.AD_CHANNEL_NO.name(),"fmsdk_slot_2");
                AdConfig config=new AdConfig(134,extra);
                AdRequestData data=c.b(c.a(config,5000L));
                if(data==null){
                    Logger.error("adRequestData: null");
                    return 0;
                }
                slotId2=data.positionId;
                Logger.debug("slotId2 = "+slotId2);
                Logger.debug("guid:"+ab.g());
                return 1;
            }
        }).setErrorListener(new FMAsyncTask.ErrorListener() {
            @Override
            public void onError(Context context, Exception error) {
                Logger.error("failed error:"+error.toString());
            }
        }).setResultListener((context, result) -> onSlot2Loaded(context,result)).start();
    }

    private static void onSlot2Loaded(Context context,Object result){
        if(result!=null){
            int ok=(Integer)result;
            if(ok==0) slot2Callback.onFailed();
            else slot2Callback.onSuccess();
        }else{
            slot2Callback.onFailed();
        }
    }
}
