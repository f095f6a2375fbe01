package vip.ddmao.soft.fmsdk.core;

public class StatusInfo {
    private int code = 0; // 错误码
    private String message = ""; // 调用后信息

    public StatusInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setMessage(String msg) {
        this.message = msg;
    }

    public String getMessage() {
        return this.message;
    }

    public static class ErrorCode {
        public static final int ERROR_800501 = 800501;
        public static final int ERROR_800502 = 800502;
        public static final int ERROR_800201 = 800201;
        public static final int ERROR_800503 = 800503;
        public static final int ERROR_800202 = 800202;
        public static final int ERROR_800504 = 800504;
    }
}
