// Stand-in for Weex's WXResponse: the answer to a WXRequest.
package com.taobao.weex.common;

public class WXResponse {
    public String statusCode;
    public String data;
    public byte[] originalData;
    public String errorCode;
    public String errorMsg;
    public long connectTime;
    public boolean isCache;
}
