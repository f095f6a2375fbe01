package vip.ddmao.soft.fmsdk.core;

import java.util.List;

public interface AdLoadListener {

    void onADLoad(List<NativeAdItem> list);
    void onError( int code, String msg );

}
