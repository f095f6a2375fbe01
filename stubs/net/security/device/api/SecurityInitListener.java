// Stand-in for the Aliyun device-security SDK (net.security.device.api), which is not served: only
// the members the project calls.
package net.security.device.api;

public interface SecurityInitListener {
    void onInitFinish(int result);
}
