// Stand-in for the Baidu Mobads SDK, com.baidu.mobads.sdk.api, which is not served: only the members
// the project calls; loads answer on the main thread with a placeholder ad.
package com.baidu.mobads.sdk.api;

public class CPUAdRequest {
    int downloadAppConfirmPolicy;
    String customUserId;
    CpuLpFontSize lpFontSize;
    boolean lpDarkMode;

    public static class Builder {
        private final CPUAdRequest request = new CPUAdRequest();

        public Builder setDownloadAppConfirmPolicy(int policy) {
            request.downloadAppConfirmPolicy = policy;
            return this;
        }

        public Builder setCustomUserId(String customUserId) {
            request.customUserId = customUserId;
            return this;
        }

        public Builder setLpFontSize(CpuLpFontSize lpFontSize) {
            request.lpFontSize = lpFontSize;
            return this;
        }

        public Builder setLpDarkMode(boolean lpDarkMode) {
            request.lpDarkMode = lpDarkMode;
            return this;
        }

        public CPUAdRequest build() {
            return request;
        }
    }
}
