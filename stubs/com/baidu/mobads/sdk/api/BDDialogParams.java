// Stand-in for the Baidu Mobads SDK, com.baidu.mobads.sdk.api, which is not served: only the members
// the project calls; loads answer on the main thread with a placeholder ad.
package com.baidu.mobads.sdk.api;

public class BDDialogParams {
    int dlDialogType;
    int dlDialogAnimStyle;

    public static class Builder {
        private final BDDialogParams params = new BDDialogParams();

        public Builder setDlDialogType(int type) {
            params.dlDialogType = type;
            return this;
        }

        public Builder setDlDialogAnimStyle(int style) {
            params.dlDialogAnimStyle = style;
            return this;
        }

        public BDDialogParams build() {
            return params;
        }
    }
}
