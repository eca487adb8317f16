package com.tencent.qgplayer.rtmpsdk;

import java.io.Serializable;

/**
 * The error a player status carries: its type, main and sub codes, message, and the url and ip it
 * was connected to.
 */
public class QGStatusError implements Serializable {
    public int errorType;
    public int mainErrorCode;
    public int subErrorCode;
    public String message;
    /** The stream url and server ip the player was connected to when the error came. */
    public String connectedUrl;
    public String connectedIp;

    @Override
    public String toString() {
        return "QGStatusError{errorType=" + errorType + ", mainErrorCode=" + mainErrorCode
                + ", subErrorCode=" + subErrorCode + ", message='" + message + "'}";
    }
}
