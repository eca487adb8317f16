/*
 * Runs a bound Android service that talks to one client process through Messenger messages.
 * Incoming messages are handled on a dedicated foreground-priority worker thread. The first
 * message carrying a replyTo Messenger becomes the client, and the service links to that client's
 * binder so it learns when the client process dies. Register, unregister and request messages
 * (what 1, 2 and 3) go both to the IPCServerManager singleton and to overridable hooks on this
 * class. Replies (what 4) and pushes (what 5) go back through the stored client Messenger. Pushes
 * arrive from IPCServerManager, which holds this service as its push listener while the service is
 * alive.
 */
package com.tencent.vas.component.webview.ipc;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.tencent.vas.component.webview.WebViewLog;

public class WebProcessService extends Service implements IPushEventListener{

    private static final String TAG = WebProcessService.class.getSimpleName();


    /**
     * Messenger of the current client, written from the worker thread and from the death callback.
     * While it is null, replies and pushes are not sent.
     */
    private Messenger mClient = null;
    private Messenger mMessenger;
    private HandlerThread mWorkerThread;
    private ClientMessageHandler mWorkerHandler;
    /**
     * True once linkToDeath succeeded for a client binder. While it holds, a later replyTo
     * replaces the client only through a register message. It is volatile because the death
     * callback resets it.
     */
    private volatile boolean isRegisteClientBind = false;


    @Override
    public void onCreate() {
        super.onCreate();

        // The thread must be started before getLooper is called, because getLooper returns a
        // looper only for a running thread.
        mWorkerThread = new HandlerThread("MessengerServiceWorkerThread",
                android.os.Process.THREAD_PRIORITY_FOREGROUND);
        mWorkerThread.start();
        mWorkerHandler = new ClientMessageHandler(mWorkerThread.getLooper());
        // Clients send to this Messenger's binder, returned from onBind, so every incoming message
        // is processed on the worker thread.
        mMessenger = new Messenger(mWorkerHandler);
        // From here until onDestroy clears the listener, pushes from IPCServerManager reach
        // onPushEvent.
        IPCServerManager.getInstance().setPushEventListener(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Promotes the service to the foreground on each start command, before the default start
        // result is returned.
        startForeground(-1, new Notification());
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is detached before teardown so no push is relayed while the service is
        // being destroyed.
        IPCServerManager.getInstance().setPushEventListener(null);
        if (mWorkerHandler != null) {
            // Quitting the looper ends the worker thread's loop, and messages still queued are
            // dropped.
            mWorkerHandler.getLooper().quit();
            mWorkerHandler = null;
        }
        if (mWorkerThread != null) {
            mWorkerThread = null;
        }
        stopForeground(true);
        mClient = null;
        mMessenger = null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Valid only after onCreate has created the Messenger.
        return mMessenger.getBinder();
    }


    //回复客户端
    public void onRspToClient(Bundle data) {
        // Does nothing when no client is known. Send failures, for example when the client process
        // is gone, are only logged.
        if (mClient != null) {
            try {
                // 4: response to a client request
                Message message = Message.obtain(null, 4);
                message.obj = data;
                mClient.send(message);
            } catch (Exception e) {
                WebViewLog.d(TAG, "onRespToClient " + e.getMessage());
            }
        }
    }

    //推送消息到客户端
    public void onPushMsgToClient(Bundle data) {
        // Uses the same delivery as onRspToClient, but the code 5 lets the client tell
        // server-initiated messages from replies.
        if (mClient != null) {
            try {
                // 5: message pushed by the server
                Message message = Message.obtain(null, 5);
                message.obj = data;
                mClient.send(message);
            } catch (Exception e) {
                WebViewLog.d(TAG, "onPushMsgToClient " + e.getMessage());
            }
        }
    }

    @Override
    public void onPushEvent(Bundle bundle) {
        // Each push event is relayed unchanged to the client.
        onPushMsgToClient(bundle);
    }


    /**
     * Runs on the worker thread: it records the client, watches the client's binder and dispatches
     * by message code.
     */
    private class ClientMessageHandler extends Handler {

        /**
         * When the client process dies, clears the client and the bound flag so the next message
         * with a replyTo is adopted, then notifies the manager and the subclass hook, in that
         * order.
         */
        private IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
            @Override
            public void binderDied() {
                WebViewLog.d(TAG, "Client is Died");
                isRegisteClientBind = false;
                mClient = null;
                IPCServerManager.getInstance().onClientDied();
                WebProcessService.this.onClientDied();
            }
        };

        /**
         * A null binder is ignored and leaves the flag untouched. Any failure to link, including a
         * binder that is already dead, leaves the flag false so a later message tries again.
         */
        private void linkToClientDeath(IBinder client) {
            if (client == null) {
                return;
            }
            try {
                client.linkToDeath(deathRecipient, 0);
                isRegisteClientBind = true;
            } catch (RemoteException e) {
                WebViewLog.d(TAG, "service link to death error:" + e.toString());
                isRegisteClientBind = false;
            } catch (Exception e) {
                WebViewLog.d(TAG, "service link to death error:" + e.toString());
                isRegisteClientBind = false;
            }
        }

        public ClientMessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }

            // Adopts the sender as client when no death link is in place yet, even for
            // non-register messages, so that replies have a target.
            if (!isRegisteClientBind && msg != null
                    && msg.replyTo != null) {
                mClient = msg.replyTo;
                try {
                    Messenger client = mClient;
                    if (client != null) {
                        linkToClientDeath(client.getBinder());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            switch (msg.what) {
                // register
                case 1:
                    // Register always overwrites the client with this message's replyTo, which may
                    // be null.
                    mClient = msg.replyTo;
                    IPCServerManager.getInstance().onClientRegisterService();
                    WebProcessService.this.onRegisterService();
                    break;
                // unregister
                case 2:
                    // After unregister nothing more is sent. The death link and the flag stay as
                    // they were, so a later replyTo is adopted only through another register.
                    mClient = null;
                    IPCServerManager.getInstance().onClientUnRegisterService();
                    WebProcessService.this.onUnRegisterService();
                    break;
                // client request
                case 3:
                    // A request is a Bundle whose cmd string names the command and whose request
                    // sub-Bundle carries the arguments. A missing obj or an obj that is not a
                    // Bundle is ignored.
                    if (msg.obj != null && msg.obj instanceof Bundle) {
                        Bundle bundle = (Bundle) msg.obj;
                        if (bundle != null) {
                            String cmd = null;
                            try {
                                // If reading cmd throws, the request is dropped without reaching
                                // either handler.
                                cmd = bundle.getString("cmd");
                            } catch (Exception e) {
                                WebViewLog.d(TAG, "cmd " + e.getMessage());
                                break;
                            }

                            WebViewLog.d(TAG, cmd);
                            // The manager is notified before the subclass hook. cmd is null if the
                            // key is absent.
                            IPCServerManager.getInstance().onClientRequest(cmd, bundle.getBundle("request"));
                            WebProcessService.this.handleClientMessage(cmd, bundle.getBundle("request"));
                        }
                    }
                    break;
                default:
                    // Unknown codes fall through to Handler's default, which does nothing.
                    super.handleMessage(msg);
            }
        }
    }

    /**
     * Hook called from the death callback after the manager has been told. It is empty here.
     */
    public void onClientDied() {

    }

    public void onRegisterService() {

    }

    public void onUnRegisterService() {

    }

    /**
     * Hook for client requests, called on the worker thread after
     * IPCServerManager.onClientRequest.
     */
    public void handleClientMessage(String cmd, Bundle data) {

    }
}
