// Stand-in for the Tencent GDT (YLH) ad SDK, com.qq.e, which is not served: only the members the
// project calls; loads answer on the main thread with a placeholder ad.
// Only a parameter type in the project (Shanhu click callback); no member is called.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
