/*
 * Receives push event bundles forwarded by IPCServerManager.onPushEvent.
 */
package com.tencent.vas.component.webview.ipc;

import android.os.Bundle;

public interface IPushEventListener {
    public void onPushEvent(Bundle data);
}
