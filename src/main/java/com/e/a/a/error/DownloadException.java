/*
 * Checked exception holding its own code and message fields; the message isn't passed to
 * Exception, so getMessage() is null and toString appends both fields instead.
 */
package com.e.a.a.error;

/**
 * 下载异常类，携带错误码
 */
public class DownloadException extends Exception {
    
    // 预定义的错误码
    public static final int ERROR_UNKNOWN = -1;
    public static final int ERROR_SETTING = -2;

    /**错误码*/
    public int errorCode;
       /**错误消息描述*/
    public String errorMsg;

    public DownloadException(int code, String msg) {
        this.errorCode = code;
        this.errorMsg = msg;
    }


     // 重写toString方法，包含错误码
    @Override
    public String toString() {
        return super.toString() + " errorCode=" + errorCode + " errorMsg=" + errorMsg;
    }
}
