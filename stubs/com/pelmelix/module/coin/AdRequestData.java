// Stand-in for com.pelmelix.module.coin, a package-renamed Tencent "coin" module that is not served:
// only the members the project (vip.ddmao.soft.fmsdk) calls.
package com.pelmelix.module.coin;

public class AdRequestData {
    public int positionId;

    public AdRequestData(int positionId) {
        this.positionId = positionId;
    }
}
