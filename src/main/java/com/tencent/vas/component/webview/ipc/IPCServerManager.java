/*
 * A server-side singleton that turns client lifecycle and request events into calls on every
 * registered IServerEventListener, in registration order, on the calling thread. Push events go
 * instead to a single IPushEventListener, and setting a new one replaces the old.
 * buildIPCPushPacket places the payload under KEY_RESPONSE_DATA, the same key the client side uses
 * for response data, with the command under KEY_CMD.
 */
package com.tencent.vas.component.webview.ipc;

import android.os.Bundle;

import com.tencent.vas.component.webview.WebViewLog;

import java.util.concurrent.CopyOnWriteArrayList;

public class IPCServerManager {
    private static final String TAG = IPCServerManager.class.getSimpleName();

    private CopyOnWriteArrayList<IServerEventListener> mObservers = new CopyOnWriteArrayList<>();

    /**
     * Only one push listener is held; null disables push forwarding, since onPushEvent then does
     * nothing.
     */
    private IPushEventListener pushEventListener;

    public void setPushEventListener(IPushEventListener pushEventListener) {
        this.pushEventListener = pushEventListener;
    }

    private static class ServerInstanceHolder {
        private static final IPCServerManager INSTANCE = new IPCServerManager();
    }
    private IPCServerManager() {
    }

    public static IPCServerManager getInstance() {
        return ServerInstanceHolder.INSTANCE;
    }

    public void registerObserver(IServerEventListener listener) {
        // Null and duplicate listeners are ignored, so each is notified at most once per event.
        if (listener != null && !mObservers.contains(listener)) {
            mObservers.add(listener);
        }
    }

    public void unRegisterObserver(IServerEventListener listener) {
        if (listener != null && mObservers.contains(listener)) {
            mObservers.remove(listener);
        }
    }

    public void onClientRegisterService() {
        dispatchRegisterService();
    }

    public void onClientUnRegisterService() {
        dispatchUnRegisterService();
    }

    /**
     * The command and data reach each listener separately rather than as one packet bundle.
     */
    public void onClientRequest(String cmd, Bundle data) {
        dispatchClientRequest(cmd, data);
    }

    public void onClientDied() {
        dispatchClientDied();
    }

    public Bundle buildIPCPushPacket(String cmd,Bundle data) {
        Bundle bundle = new Bundle();
        bundle.putString(IPCConstant.KEY_CMD, cmd);
        bundle.putBundle(IPCConstant.KEY_RESPONSE_DATA, data);
        return bundle;
    }

    /**
     * The event is passed through unchanged and no packet is built here; callers can use
     * buildIPCPushPacket first.
     */
    public void onPushEvent(Bundle event) {
        if (pushEventListener != null) {
            pushEventListener.onPushEvent(event);
        }
    }

    private void dispatchRegisterService() {
        WebViewLog.d(TAG,"dispatchRegisterService");
        for (IServerEventListener listener : mObservers) {
            listener.onRegisterService();
        }
    }

    private void dispatchUnRegisterService() {
        WebViewLog.d(TAG,"dispatchUnRegisterService");
        for (IServerEventListener listener : mObservers) {
            listener.onUnRegisterService();
        }
    }

    private void dispatchClientRequest(String cmd, Bundle data) {
        WebViewLog.d(TAG,"dispatchClientRequest");
        // The snapshot iteration of CopyOnWriteArrayList lets a listener unregister itself while
        // handling a request.
        for (IServerEventListener listener : mObservers) {
            listener.onClientRequest(cmd, data);
        }
    }

    private void dispatchClientDied() {
        WebViewLog.d(TAG,"dispatchClientDied");
        for (IServerEventListener listener : mObservers) {
            listener.onClientDied();
        }
    }

}
