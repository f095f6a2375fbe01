/*
 * NativeTempAD delivers the whole drained queue to onSuccess and forwards loader failures
 * unchanged.
 */
package com.tortelix.ad.ads;

import com.tortelix.ad.model.NativeTempADEntity;

import java.util.List;

/**
 * Describe：一次获取一组native广告的回调
 */
public interface NativeTempADLintener {
    void onSuccess(List<NativeTempADEntity> nativeAdData);

    void onAdFailure(int i, String s);
}
