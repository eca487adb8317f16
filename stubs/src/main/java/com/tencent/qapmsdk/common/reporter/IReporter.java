// Stand-in for the QAPM SDK's IReporter: holds ExtraInfo, told how an upload ended.
package com.tencent.qapmsdk.common.reporter;

public interface IReporter {
    interface ExtraInfo {
        void onSuccess(int code, int dbId);

        void onFailure(int code, String message, int dbId);
    }
}
