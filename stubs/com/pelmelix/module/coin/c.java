// Stand-in for com.pelmelix.module.coin, a package-renamed Tencent "coin" module that is not served:
// only the members the project (vip.ddmao.soft.fmsdk) calls.
// Ad position requests. There is no coin server here: a(config, timeout) answers the request from
// the config itself (the position is the ad type asked for), null when the module is not
// initialised or the config is missing; b() takes the position data out of the answer.
package com.pelmelix.module.coin;

public final class c {
    private c() {
    }

    public static final class Result {
        final AdRequestData data;

        Result(AdRequestData data) {
            this.data = data;
        }
    }

    public static Result a(AdConfig config, long timeoutMs) {
        if (config == null || ab.b() == null) {
            return null;
        }
        return new Result(new AdRequestData(config.adType));
    }

    public static AdRequestData b(Result result) {
        return result == null ? null : result.data;
    }
}
