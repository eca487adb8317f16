/*
 * Exception type for failed requests. It can carry the OkHttp response of a non-2xx reply, an
 * error number that defaults to OK, an error string, and the start time the request job copies
 * from its callback.
 */
package com.tencent.jaltalor.requestcenter;

import okhttp3.Response;

public class NetworkRequestError extends Exception {

    /**
     * Set only by the two constructors that take a Response; null for errors raised before any
     * response existed.
     */
    public Response networkResponse;

    /**
     * 区别错误号
     */
    public NetworkRequestErrorNo errorNo = NetworkRequestErrorNo.OK;

    /**
     * 错误号对应的错误信息
     */
    public String errorStr;

    /**
     * Stays zero unless the job's callback is a BaseRequestInfoCallback.
     */
    private long startTimeMs;

    public NetworkRequestError() {
    }

    public NetworkRequestError(String detailMessage) {
        super(detailMessage);
    }

    public NetworkRequestError(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public NetworkRequestError(String detailMessage, Response response) {
        super(detailMessage);
        this.networkResponse = response;
    }

    public NetworkRequestError(Throwable throwable) {
        super(throwable);
    }

    public NetworkRequestError(Response response) {
        super();
        this.networkResponse = response;
    }

    /**
     * Package-private, so only request-center classes such as BaseRequestJob can set the start
     * time.
     */
    void setStartTimeMs(long startTimeMs) {
        this.startTimeMs = startTimeMs;
    }

    public long getStartTimeMs() {
        return startTimeMs;
    }

    public enum NetworkRequestErrorNo {
        OK,
        // 放自己定义的逻辑错误码
        LOGIC_PARAM_ERROR,
    }
}
