/*
 * Holds the bundle keys, result codes and message types that the client and service use to talk to
 * each other.
 */
package com.tencent.vas.component.webview.ipc;

public class IPCConstant {

    public static final String KEY_CMD = "cmd";
    /**
     * Holds CODE_SUC as well as the failure codes, despite the key name.
     */
    public static final String KEY_FAIL_CODE = "failcode";
    public static final String KEY_REQUEST_DATA = "request";
    public static final String KEY_RESPONSE_DATA = "response";

    public static final int FAIL_CODE_TIMEOUT = 1001; // 请求超时
    public static final int FAIL_CODE_UNBIND = 1002; // client未绑定Service
    public static final int CODE_SUC = 1000; // 成功

    // Server收到Client请求
    public static final int MSG_CLIENT_REQ = 3;
    // Client收到Server回包
    public static final int MSG_SERVER_RSP = 4;
    // Client注册Service
    public static final int MSG_REGISTER_SERVICE = 1;
    // Client反注册Service
    public static final int MSG_UNREGISTER_SERVICE = 2;
    // Server推送Client消息
    public static final int MSG_SERVER_PUSH = 5;

}
