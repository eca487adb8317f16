// Stand-in for the QAPM SDK's http ExtraInfo: told how an upload ended (a code, and a message or not).
package com.tencent.qapmsdk.common.http.callback;

public interface ExtraInfo {
    void exeLogic(int code, int dbId);

    void exeLogic(int code, String message, int dbId);
}
