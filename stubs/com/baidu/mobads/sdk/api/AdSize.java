// Stand-in for the Baidu Mobads SDK, com.baidu.mobads.sdk.api, which is not served: only the members
// the project calls; loads answer on the main thread with a placeholder ad.
package com.baidu.mobads.sdk.api;

public enum AdSize {
    Banner, InterstitialOther
}
