// Stand-in for the MSA OAID SDK (msa_mdid, com.bun.miitmdid), which is not served: only the members
// the project calls.
// This host has no device-id provider: InitSdk answers at once that the device is not supported,
// with a supplier that has no ids, and returns the SDK's "device not supported" code.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class MdidSdkHelper {
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        if (listener != null) {
            listener.OnSupport(false, new IdSupplier() {
                @Override
                public String getOAID() {
                    return null;
                }

                @Override
                public String getAAID() {
                    return null;
                }

                @Override
                public String getVAID() {
                    return null;
                }
            });
        }
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
