/*
 * Callbacks that IPCClientManager fans out for responses, pushes, binding, disconnection and
 * service death.
 */
package com.tencent.vas.component.webview.ipc;

import android.os.Bundle;

public interface IClientEventListener {
    void onResponse(Bundle data);

    void onDisconnectWithService();

    void onServiceDied();

    void onBindedToService();

    void onPushMsg(Bundle data);
}
