/*
 * Builds a content-list request from app, ad-slot, device, network and location data. It sends the
 * request through ApiService on an IO thread and delivers the outcome on the main thread to the
 * attached View. A result of 1 passes the payload list to getContentListSucc; any other result, or
 * a transport error, goes to getContentListtFail with a message. The view must still be attached
 * when the response arrives, because each callback calls getView() directly.
 */
package com.tortelix.all.presenter;

import android.location.Location;

import com.tortelix.all.GlobalManage;
import com.tortelix.all.api.ApiService;
import com.tortelix.all.entity.BaseEntity;
import com.tortelix.all.entity.ImpAdInfoEntity;
import com.tortelix.all.entity.RequestContentList;
import com.tortelix.all.utils.DeviceUtils;
import com.tortelix.all.utils.LocationUtils;
import com.tortelix.all.utils.LogUtils;
import com.tortelix.all.utils.MD5Utils;
import com.tortelix.all.utils.ScreenUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ContentListPresenter extends BasePresenter<ContentListPresenter.View> {
    private final String TAG = ContentListPresenter.class.getSimpleName();

    /**
     * The request object, with all its device and location lookups, is built on the calling thread
     * before subscribing. Only the network call moves to the IO scheduler, and requestCount only
     * sets the content section.
     */
    public  void request(int requestCount) {
        RequestContentList requestContentList = getRequestContentList(requestCount);
        ApiService.getInstance(GlobalManage.getInstance().getAppContext())
                .apiInterface
                .getContentList(requestContentList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<List<ImpAdInfoEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<List<ImpAdInfoEntity>> entity) {
                        LogUtils.i(TAG, "onNext" + entity.result);
                        // 1 is the only success code. On failure the message is the code and
                        // errorMsg joined with no separator: result 0 with errorMsg "busy" gives
                        // "0busy".
                        if (entity.result == 1) {
                            getView().getContentListSucc(entity.impAdInfo);
                        } else {
                            getView().getContentListtFail(entity.result + entity.errorMsg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(TAG, e);
                        // A null throwable gives an empty message; otherwise the throwable's own
                        // message is passed on as is.
                        getView().getContentListtFail(e == null ? "" : e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Fills each request section from GlobalManage and utility lookups; the protocol version is
     * fixed for every call.
     */
    private RequestContentList getRequestContentList(int requestCount) {
        RequestContentList requestContentList = new RequestContentList();
        requestContentList.setProtocolVersion("2.3.5");
        /*
         *应用基本信息
         */
        RequestContentList.AppInfoDTO appInfo = new RequestContentList.AppInfoDTO();
        appInfo.setAppId(GlobalManage.getInstance().getAppId());
        appInfo.setName(GlobalManage.getInstance().getAppName());
        appInfo.setPackageName(GlobalManage.getInstance().getPackageName());
        appInfo.setVersion(DeviceUtils.getVersionName(GlobalManage.getInstance().getAppContext()));
        requestContentList.setAppInfo(appInfo);
        /*
         *广告位信息
         */
        List<RequestContentList.ImpInfoDTO> impInfoDTOS = new ArrayList<>();
        // A single ad slot with fixed values (one ad, zero width and height, style 6, page scene
        // 1, sub-scene 0) sent unchanged on every call.
        RequestContentList.ImpInfoDTO impInfoDTO = new RequestContentList.ImpInfoDTO();
        impInfoDTO.setPosId(GlobalManage.getInstance().getPosId());
        impInfoDTO.setAdNum(1);
        impInfoDTO.setWidth(0);
        impInfoDTO.setHeight(0);
        impInfoDTO.setAdStyle(6);
        impInfoDTO.setPageScene(1);
        impInfoDTO.setSubPageScene(0);
        impInfoDTOS.add(impInfoDTO);
        requestContentList.setImpInfo(impInfoDTOS);

        /*
         * 用户设备信息
         * */
        RequestContentList.DeviceInfoDTO deviceInfo = new RequestContentList.DeviceInfoDTO();
        // The same IMEI value is sent raw and as its MD5 digest.
        String imei = DeviceUtils.getIMEI(GlobalManage.getInstance().getAppContext());
        deviceInfo.setImei(imei);
        deviceInfo.setImeiMd5(MD5Utils.md5(imei));
        deviceInfo.setOaid(GlobalManage.getInstance().getOaid());
        deviceInfo.setOsVersion(DeviceUtils.getOsVersoinRelease());// Android:系统版本号，如“6.0.1”
        deviceInfo.setScreenWidth(ScreenUtils.getScreenWidth(GlobalManage.getInstance().getAppContext()));
        deviceInfo.setScreenHeight(ScreenUtils.getScreenHeight(GlobalManage.getInstance().getAppContext()));
        // As with the IMEI, the Android id is sent both raw and as MD5.
        String androidId = DeviceUtils.getAndroidId(GlobalManage.getInstance().getAppContext());
        deviceInfo.setAndroidId(androidId);
        deviceInfo.setAndroidIdMd5(MD5Utils.md5(androidId));
        deviceInfo.setDeviceModel(DeviceUtils.getDeviceModel());// 设备型号
        deviceInfo.setDeviceBrand(DeviceUtils.getDeviceBrand());// 设备品牌
        requestContentList.setDeviceInfo(deviceInfo);

        /*
         * 用户联网信息
         * */
        RequestContentList.NetworkInfoDTO networkInfo = new RequestContentList.NetworkInfoDTO();
        // The MAC address is also sent raw and as MD5, next to the connection and operator types.
        String mac = DeviceUtils.getMacAddress(GlobalManage.getInstance().getAppContext());
        networkInfo.setMac(mac);
        networkInfo.setMacMd5(MD5Utils.md5(mac));
        networkInfo.setConnectionType(DeviceUtils.getNetworkType(GlobalManage.getInstance().getAppContext()));
        networkInfo.setOperatorType(DeviceUtils.getOperatorType(GlobalManage.getInstance().getAppContext()));
        requestContentList.setNetworkInfo(networkInfo);

        /*
         * GPS信息
         * */
        RequestContentList.GeoInfoDTO geoInfo = new RequestContentList.GeoInfoDTO();
        // With no location available, latitude and longitude are both sent as 0.
        Location location = LocationUtils.getLocation(GlobalManage.getInstance().getAppContext());
        geoInfo.setLatitude(location == null ? 0 : location.getLatitude());// 纬度
        geoInfo.setLongitude(location == null ? 0 : location.getLongitude());// 经度
        requestContentList.setGeoInfo(geoInfo);

        /*
         * 内容类型及请求数量
         * */
        RequestContentList.ContentInfoDTO contentInfo = new RequestContentList.ContentInfoDTO();
        // Content type is fixed at 1; only the count varies between calls.
        contentInfo.setContentType(1);
        contentInfo.setRequestCount(requestCount);
        requestContentList.setContentInfo(contentInfo);
        return requestContentList;
    }

    /**
     * Receives the outcome of request(); both methods run on the Android main thread because of
     * observeOn.
     */
    public interface View extends BaseView {
        public void getContentListSucc(List<ImpAdInfoEntity> impAdInfoList);

        public void getContentListtFail(String msg);
    }
}
