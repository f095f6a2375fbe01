// Stand-in for com.pelmelix.module.coin, a package-renamed Tencent "coin" module that is not served:
// only the members the project (vip.ddmao.soft.fmsdk) calls.
// Only a field type in the project (FMAdManager.coinHelper, always null).
package com.pelmelix.module.coin;

public class l {
}
