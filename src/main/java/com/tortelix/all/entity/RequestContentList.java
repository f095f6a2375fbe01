package com.tortelix.all.entity;

import java.util.List;

/**
 * Body of the content-list request, sent as JSON (field names are the wire names).
 */
public class RequestContentList {
    private String protocolVersion;
    private AppInfoDTO appInfo;
    private List<ImpInfoDTO> impInfo;
    private DeviceInfoDTO deviceInfo;
    private NetworkInfoDTO networkInfo;
    private GeoInfoDTO geoInfo;
    private ContentInfoDTO contentInfo;

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public void setAppInfo(AppInfoDTO appInfo) {
        this.appInfo = appInfo;
    }

    public void setImpInfo(List<ImpInfoDTO> impInfo) {
        this.impInfo = impInfo;
    }

    public void setDeviceInfo(DeviceInfoDTO deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setNetworkInfo(NetworkInfoDTO networkInfo) {
        this.networkInfo = networkInfo;
    }

    public void setGeoInfo(GeoInfoDTO geoInfo) {
        this.geoInfo = geoInfo;
    }

    public void setContentInfo(ContentInfoDTO contentInfo) {
        this.contentInfo = contentInfo;
    }

    public static class AppInfoDTO {
        private String appId;
        private String name;
        private String packageName;
        private String version;

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

    public static class ImpInfoDTO {
        private long posId;
        private int adNum;
        private int width;
        private int height;
        private int adStyle;
        private int pageScene;
        private int subPageScene;

        public void setPosId(long posId) {
            this.posId = posId;
        }

        public void setAdNum(int adNum) {
            this.adNum = adNum;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setAdStyle(int adStyle) {
            this.adStyle = adStyle;
        }

        public void setPageScene(int pageScene) {
            this.pageScene = pageScene;
        }

        public void setSubPageScene(int subPageScene) {
            this.subPageScene = subPageScene;
        }
    }

    public static class DeviceInfoDTO {
        private String imei;
        private String imeiMd5;
        private String oaid;
        private String osVersion;
        private int screenWidth;
        private int screenHeight;
        private String androidId;
        private String androidIdMd5;
        private String deviceModel;
        private String deviceBrand;

        public void setImei(String imei) {
            this.imei = imei;
        }

        public void setImeiMd5(String imeiMd5) {
            this.imeiMd5 = imeiMd5;
        }

        public void setOaid(String oaid) {
            this.oaid = oaid;
        }

        public void setOsVersion(String osVersion) {
            this.osVersion = osVersion;
        }

        public void setScreenWidth(int screenWidth) {
            this.screenWidth = screenWidth;
        }

        public void setScreenHeight(int screenHeight) {
            this.screenHeight = screenHeight;
        }

        public void setAndroidId(String androidId) {
            this.androidId = androidId;
        }

        public void setAndroidIdMd5(String androidIdMd5) {
            this.androidIdMd5 = androidIdMd5;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        public void setDeviceBrand(String deviceBrand) {
            this.deviceBrand = deviceBrand;
        }
    }

    public static class NetworkInfoDTO {
        private String mac;
        private String macMd5;
        private int connectionType;
        private int operatorType;

        public void setMac(String mac) {
            this.mac = mac;
        }

        public void setMacMd5(String macMd5) {
            this.macMd5 = macMd5;
        }

        public void setConnectionType(int connectionType) {
            this.connectionType = connectionType;
        }

        public void setOperatorType(int operatorType) {
            this.operatorType = operatorType;
        }
    }

    public static class GeoInfoDTO {
        private double latitude;
        private double longitude;

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }

    public static class ContentInfoDTO {
        private int contentType;
        private int requestCount;

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public void setRequestCount(int requestCount) {
            this.requestCount = requestCount;
        }
    }
}
