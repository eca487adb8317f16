package com.tencent.jaltalor.component.wns.exception;

/**
 * A request that reached the server and came back with a business error code.
 */
public class WnsBusinessException extends WnsException {
    public WnsBusinessException(String detailMessage) {
        super(detailMessage);
    }

    public WnsBusinessException(int errCode, String errMsg, String cmd, Object resultData) {
        super(errCode, errMsg, cmd, resultData);
    }
}
