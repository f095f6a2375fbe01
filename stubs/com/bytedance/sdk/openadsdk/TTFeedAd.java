// Stand-in for the Pangle (ByteDance CSJ) ad SDK, com.bytedance.sdk.openadsdk, which is not served:
// only the members the project calls; loads answer on the main thread with a placeholder ad.
// Only probed by name (Class.forName) to tell that the SDK is present.
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd {
}
