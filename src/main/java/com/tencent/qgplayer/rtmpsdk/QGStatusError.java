package com.tencent.qgplayer.rtmpsdk;

import java.io.Serializable;

/**
 * The error a player status carries: its type, main and sub codes, and message.
 */
public class QGStatusError implements Serializable {
    public int errorType;
    public int mainErrorCode;
    public int subErrorCode;
    public String message;

    @Override
    public String toString() {
        return "QGStatusError{errorType=" + errorType + ", mainErrorCode=" + mainErrorCode
                + ", subErrorCode=" + subErrorCode + ", message='" + message + "'}";
    }
}
