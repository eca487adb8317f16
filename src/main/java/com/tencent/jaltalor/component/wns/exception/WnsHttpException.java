package com.tencent.jaltalor.component.wns.exception;

/**
 * A request whose HTTP exchange failed; the error code is the HTTP status.
 */
public class WnsHttpException extends WnsException {
    public WnsHttpException(int errCode, String errMsg, String cmd, Object resultData) {
        super(errCode, errMsg, cmd, resultData);
    }
}
