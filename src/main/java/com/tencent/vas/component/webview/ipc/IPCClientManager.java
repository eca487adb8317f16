/*
 * A client-side singleton that tracks pending requests to the service, applies a 30-second timeout
 * to each, and fans every event out to registered IClientEventListeners. sendRemoteReq stamps a
 * "seq" id on timed requests, queues them, and starts a timer. Whichever comes first, a server
 * response or the timeout, removes the entry and posts a response to the main thread. A failed
 * send removes the entry at once and reports FAIL_CODE_UNBIND. Binding, disconnection, death and
 * push events arrive from Client and go straight to listeners.
 */
package com.tencent.vas.component.webview.ipc;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.vas.component.webview.WebViewLog;

import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;

public class IPCClientManager {
    private static final String TAG = IPCClientManager.class.getSimpleName();

    /**
     * Dispatch loops iterate a snapshot of this list, so a listener may register or unregister
     * during a callback without a ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<IClientEventListener> mObservers = new CopyOnWriteArrayList<>();

    /**
     * Created lazily by getClient without locking, so the first calls are expected to come from
     * one thread.
     */
    private Client mClient;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * 30,000 ms, which is 30 seconds, per timed request.
     */
    private static final int TIMEOUT = 1000 * 30;

    /**
     * 检测handler
     */
    private TimeoutManager timeoutManager = null;

    /**
     * The next request id. It is read and post-incremented only under the requestQueue lock, and
     * the first request gets id 0.
     */
    private volatile int seq = 0;

    /**
     * Timed requests still waiting for a response or timeout; guarded by synchronizing on the
     * Vector itself.
     */
    private Vector<PendingRequest> requestQueue = new Vector<>();

    /**
     * JVM class initialization creates INSTANCE once, on the first getInstance call.
     */
    private static class InstanceHolder {
        private static final IPCClientManager INSTANCE = new IPCClientManager();
    }

    private IPCClientManager() {}

    public static IPCClientManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void onBindToService() {
        dispatchBindToService();
    }

    public void onRspFromServer(final Bundle bundle) {
        if (bundle != null) {
            // The server's "seq" selects the pending entry; removing it also cancels its timer, so
            // the timeout callback later finds nothing and stays silent.
            int requestId = bundle.getInt("seq");
            WebViewLog.d(TAG, "dispatchResp seq:" + requestId);
            removeRequest(requestId);
            // On success the code goes on the top-level response bundle. The failure paths instead
            // put it inside a KEY_RESPONSE_DATA sub-bundle of the original request.
            setRespCode(bundle, IPCConstant.CODE_SUC);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dispatchRsp(bundle);
                }
            });
        }
    }

    public void onPushMsgFromServer(Bundle bundle) {
        // Pushes are dispatched synchronously on the calling thread, the main looper when they
        // come from Client, and are not reposted.
        dispatchPushMsg(bundle);
    }

    public void onDisconnectWithService() {
        dispatchDisconnectWithService();
    }

    public void onServiceDied() {
        dispatchServiceDied();
    }

    /**
     * The packet wraps cmd under KEY_CMD and the payload under KEY_REQUEST_DATA; sendRemoteReq
     * then adds "seq" to this same bundle for timed requests.
     */
    public Bundle buildIPCRequestPacket(String cmd, Bundle data) {
        Bundle bundle = new Bundle();
        bundle.putString(IPCConstant.KEY_CMD, cmd);
        bundle.putBundle(IPCConstant.KEY_REQUEST_DATA, data);
        return bundle;
    }

    private void dispatchRsp(Bundle resp) {
        if (resp == null) {
            WebViewLog.d(TAG, "dispatchResp is null");
        } else {
            WebViewLog.d(TAG, "cmd =" + resp.getString(IPCConstant.KEY_CMD));

            // Every listener gets every response, so each must filter by cmd or seq itself.
            for (IClientEventListener listener : mObservers) {
                listener.onResponse(resp);
            }
        }
    }

    private void dispatchBindToService() {
        WebViewLog.d(TAG, "dispatchBindToService");
        for (IClientEventListener listener : mObservers) {
            listener.onBindedToService();
        }
    }

    private void dispatchPushMsg(Bundle data) {
        WebViewLog.d(TAG, "dispatchPushMsg");
        for (IClientEventListener listener : mObservers) {
            listener.onPushMsg(data);
        }
    }

    private void dispatchDisconnectWithService() {
        WebViewLog.d(TAG, "dispatchDisconnectWithService");
        for (IClientEventListener listener : mObservers) {
            listener.onDisconnectWithService();
        }
    }

    private void dispatchServiceDied() {
        WebViewLog.d(TAG, "dispatchServiceDied");
        for (IClientEventListener listener : mObservers) {
            listener.onServiceDied();
        }
    }

    public Client getClient() {
        if (mClient == null) {
            mClient = new Client();
        }
        return mClient;
    }

    private void runOnUiThread(Runnable runnable) {
        if (runnable != null) {
            mHandler.post(runnable);
        }
    }

    public void registerObserver(IClientEventListener listener) {
        // Null and duplicate listeners are ignored, so a listener is notified at most once per
        // event.
        if (listener != null && !mObservers.contains(listener)) {
            mObservers.add(listener);
        }
    }

    public void unRegisterObserver(IClientEventListener listener) {
        if (listener != null && mObservers.contains(listener)) {
            mObservers.remove(listener);
        }
    }

    public void bindService(Context context) {
        getClient().bindService(context);
    }

    public void bindCumtomService(Context context, Class cls) {
        getClient().bindCustomService(context, cls);
    }

    public void unBindService(Context context) {
        getClient().unBindService(context);
    }

    public boolean isServiceClientBinded() {
        return getClient().isClientBinded();
    }

    public void sendRemoteReq(Bundle bundle, boolean withoutTimeout) {
        // When the client is not bound, the request is dropped without any response, unlike a
        // failed send, which reports FAIL_CODE_UNBIND.
        if (!isServiceClientBinded()) {
            WebViewLog.d(TAG, "client not bind to server");
            return;
        }

        if (withoutTimeout) {
            sendIpcReqWithoutTimeout(bundle);
        } else {
            sendIpcReq(bundle);
        }
    }

    private void sendIpcReq(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // 加入超时队列
        final PendingRequest pendingReq = addToRequest(bundle);
        if (pendingReq != null) {
            if (!getClient().onReqToServer(pendingReq.bundle)) {
                // If a response or timeout already removed the entry, removedReq is null and no
                // failure is dispatched, so each timed request gets one result from these paths.
                final PendingRequest removedReq = removeRequest(bundle.getInt("seq"));
                WebViewLog.d(TAG, "sendServiceIpcReq unbind fail seq:" + seq);
                if (removedReq != null) {
                    Bundle respBundle = new Bundle();
                    setRespCode(respBundle, IPCConstant.FAIL_CODE_UNBIND);
                    removedReq.bundle.putBundle(IPCConstant.KEY_RESPONSE_DATA, respBundle);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dispatchRsp(removedReq.bundle);
                        }
                    });
                }
            }
        }
    }

    /**
     * These requests get no seq, no queue entry and no timer; only a failed send produces a
     * response, FAIL_CODE_UNBIND on the original bundle.
     */
    private void sendIpcReqWithoutTimeout(final Bundle bundle) {
        if (bundle != null) {
            if (!getClient().onReqToServer(bundle)) {
                WebViewLog.d(TAG, "sendServiceIpcReq unbind fail seq:" + seq);
                Bundle respBundle = new Bundle();
                setRespCode(respBundle, IPCConstant.FAIL_CODE_UNBIND);
                bundle.putBundle(IPCConstant.KEY_RESPONSE_DATA, respBundle);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dispatchRsp(bundle);
                    }
                });
            }
        }
    }

    public PendingRequest addToRequest(Bundle reqBundle) {
        // The lock keeps the id increment, lazy timer creation and queue insert atomic, so two
        // threads never share an id or create two TimeoutManagers.
        synchronized (requestQueue) {
            // 加入消息队列
            PendingRequest pendingReq = new PendingRequest(seq ++, reqBundle);
            checkTimerInit();
            WebViewLog.d(TAG, "add to req queue seq: " + pendingReq.requestId);
            pendingReq.timeoutTask = timeoutManager.addTimeoutCheck(pendingReq.requestId, TIMEOUT);
            requestQueue.add(pendingReq);
            return pendingReq;
        }
    }

    /**
     * Returns the removed entry, or null if it is already gone. If no timed request was ever sent,
     * the queue is empty and the loop never touches the still-null timeoutManager.
     */
    public PendingRequest removeRequest(int requestId) {
        synchronized (requestQueue) {
            for (PendingRequest pendingRequest : requestQueue) {
                if (pendingRequest.requestId == requestId) {
                    WebViewLog.d(TAG, "remove req queue seq:" + requestId);
                    timeoutManager.removeTimeoutCheck(pendingRequest.timeoutTask);
                    // Removing from the Vector during the for-each is followed by an immediate
                    // return, so the iterator is never advanced after the change.
                    requestQueue.remove(pendingRequest);
                    WebViewLog.d(TAG, "after remove req queue size:" + requestQueue.size());
                    return pendingRequest;
                }
            }
            return null;
        }
    }

    private void checkTimerInit() {
        // Called only from addToRequest under the requestQueue lock, which keeps this
        // check-then-create from racing.
        if (timeoutManager == null) {
            timeoutManager = new TimeoutManager(mTimeoutObserver);
            timeoutManager.init();
        }
    }

    private static class PendingRequest {
        public PendingRequest(int requestId, Bundle reqBundle) {
            this.requestId = requestId;
            reqBundle.putInt("seq", requestId);
            this.bundle = reqBundle;
        }

        int requestId;
        Bundle bundle;
        Runnable timeoutTask; // 超时task
    }

    /**
     * Runs on the TimeoutManager thread. Its removeRequest call competes with onRspFromServer, and
     * only the one that removes the entry produces a result.
     */
    private TimeoutManager.TimeoutObserver mTimeoutObserver = new TimeoutManager.TimeoutObserver() {

        @Override
        public void onTimeOut(int seq) {
            final PendingRequest pendingReq = removeRequest(seq);
            if (pendingReq != null) {
                WebViewLog.d(TAG, "on req timeout seq: " + seq);
                Bundle bundle = new Bundle();
                // FAIL_CODE_TIMEOUT goes into a new sub-bundle stored under KEY_RESPONSE_DATA on
                // the original request, which is dispatched to the listeners.
                setRespCode(bundle, IPCConstant.FAIL_CODE_TIMEOUT);
                pendingReq.bundle.putBundle(IPCConstant.KEY_RESPONSE_DATA, bundle);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dispatchRsp(pendingReq.bundle);
                    }
                });
            }
        }
    };

    /**
     * A null bundle is ignored.
     */
    void setRespCode(Bundle bundle, int code) {
        if (bundle != null) {
            bundle.putInt(IPCConstant.KEY_FAIL_CODE, code);
        }
    }
}
