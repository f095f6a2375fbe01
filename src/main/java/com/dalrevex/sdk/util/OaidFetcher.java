/*
 * Fetches device advertising identifiers through the imported identifier library and passes them
 * to an OaidListener. requestOaid initializes the library with this object as its listener and
 * logs the return code; the identifiers themselves arrive through OnSupport, which calls setAaid,
 * setOaid and setVaid in that order.
 */
package com.dalrevex.sdk.util;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.util.UUID;

public class OaidFetcher implements IIdentifierListener {

    private OaidListener callback;

    public OaidFetcher(OaidListener callback) {

        this.callback = callback;
    }

    private int initSdk(Context context) {

        return MdidSdkHelper.InitSdk(context, true, this);
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {
        String oaid = "";

        // If the device is unsupported or no supplier is given, a random UUID is used instead, so
        // each such call yields a different OAID.
        if (isSupport && _supplier != null) {

            oaid = _supplier.getOAID();
        }
        else
        {
            UUID uuid = UUID.randomUUID();
            oaid = uuid.toString();
        }

        if (callback != null) {
            // AAID and VAID are null only when the supplier is null; if isSupport is false but a
            // supplier exists, they still come from it while the OAID is random.
            callback.setAaid(_supplier != null ? _supplier.getAAID() : null);
            callback.setOaid(oaid);
            callback.setVaid(_supplier != null ? _supplier.getVAID() : null);
        }
    }

    public void requestOaid(Context context) {
        long stime = System.currentTimeMillis();

        int ret = initSdk(context);
        long etime = System.currentTimeMillis();

        // Only the init return code is logged; the identifiers themselves come through OnSupport.
        Log.d(OaidFetcher.class.getSimpleName(), "return value: " + String.valueOf(ret));

    }

    public interface OaidListener {
        void setOaid(String oaid);
        void setAaid(String aaid);
        void setVaid(String vaid);
    }
}
