/*
 * Server-side callbacks for client registration, unregistration, death and incoming commands.
 */
package com.tencent.vas.component.webview.ipc;

import android.os.Bundle;

public interface IServerEventListener {

    public void onRegisterService();

    public void onUnRegisterService();

    public void onClientDied();

    public void onClientRequest(String cmd, Bundle data);

}
