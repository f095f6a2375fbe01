// Stand-in for the Aliyun device-security SDK (net.security.device.api), which is not served: only
// the members the project calls.
package net.security.device.api;

public class SecuritySession {
    public int code;
    public String session;

    SecuritySession(int code, String session) {
        this.code = code;
        this.session = session;
    }
}
