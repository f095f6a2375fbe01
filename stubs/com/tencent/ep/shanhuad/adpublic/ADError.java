// Stand-in for the Tencent ShanHu ad SDK, com.tencent.ep.shanhuad, which is not served: only the
// members the project calls; loads answer on the main thread.
package com.tencent.ep.shanhuad.adpublic;

public class ADError {
    public int code;
    public String msg;

    public ADError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "ADError{code=" + code + ", msg=" + msg + "}";
    }
}
