// Stand-in for com.pelmelix.module.coin, a package-renamed Tencent "coin" module that is not served:
// only the members the project (vip.ddmao.soft.fmsdk) calls.
// The host's settings for the module: d() gives the server address.
package com.pelmelix.module.coin;

public abstract class a_2 {
    public abstract String d();
}
