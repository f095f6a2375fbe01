package com.ly.taokandian.utils;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * Asks the MSA SDK for the device ids (OAID, VAID, AAID) and hands them to the updater when it
 * answers; a device without support answers with empty ids, so callers waiting on it go on.
 */
public class MiitHelper implements IIdentifierListener {

    public interface AppIdsUpdater {
        void getOAID(String oaid);

        void getVAID(String vaid);

        void getAAID(String aaid);
    }

    private final AppIdsUpdater listener;

    public MiitHelper(AppIdsUpdater callback) {
        this.listener = callback;
    }

    public void getDeviceIds(Context context) {
        int result = MdidSdkHelper.InitSdk(context, true, this);
        LogUtils.i("MiitHelper", "InitSdk:" + result);
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        if (listener == null) return;
        boolean ids = isSupport && supplier != null;
        listener.getOAID(ids && supplier.getOAID() != null ? supplier.getOAID() : "");
        listener.getVAID(ids && supplier.getVAID() != null ? supplier.getVAID() : "");
        listener.getAAID(ids && supplier.getAAID() != null ? supplier.getAAID() : "");
    }
}
