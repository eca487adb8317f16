/*
 * Binds to a Messenger-based service and sends it register, unregister and request messages, while
 * a handler on the main looper receives its responses and pushes. Connection, disconnection,
 * binder death, responses and pushes are all handed to the IPCClientManager singleton, which fans
 * them out to listeners. Call bindService or bindCustomService first: mService stays null until
 * onServiceConnected runs, and until then onReqToServer returns false. unBindService sends an
 * unregister message before it drops the connection.
 */
package com.tencent.vas.component.webview.ipc;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.tencent.hybrid.HybridSdk;
import com.tencent.vas.component.webview.WebViewLog;

import java.util.Properties;

public class Client {

    private static final String TAG = Client.class.getSimpleName();

    /**
     * Messenger to the bound service. It is null before connecting, after unBindService, and after
     * a send in onReqToServer throws.
     */
    private Messenger mService = null;
    /**
     * Set true on connect and false on disconnect, binder death or unbind. It is volatile because
     * binder callbacks and callers may run on different threads.
     */
    private volatile boolean isBind = false;
    /**
     * Records whether the death listener is linked, so a reconnect does not link a second time;
     * binderDied resets it so the next connection links again.
     */
    private volatile boolean isRegisteServerBind = false; //判断服务端是否有触发linkToDeath

    /**
     * Passed as replyTo on every outgoing message so the service knows where to send responses and
     * pushes; ReplyHandler handles them on the main thread.
     */
    final Messenger mMessenger = new Messenger(new ReplyHandler(Looper.getMainLooper()));

    private ServiceConnection mConnection = new ServiceConnection()
    {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service)
        {
            try {
                // isBind and mService are set before the manager is notified, so listeners
                // reacting to onBindedToService can already send requests.
                isBind = true;
                mService = new Messenger(service);
                IPCClientManager.getInstance().onBindToService();

                // Registration carries this client's reply Messenger; without it the service would
                // have no channel for responses or pushes.
                Message msg = Message.obtain(null, IPCConstant.MSG_REGISTER_SERVICE);
                msg.replyTo = mMessenger;
                mService.send(msg);
                // On a repeat connection with the listener still linked, this block is skipped and
                // the report below still records success.
                if (!isRegisteServerBind) {
                    try {
                        service.linkToDeath(mServerDeathListener, 0);
                        isRegisteServerBind = true;
                    } catch (RemoteException e) {
                        WebViewLog.d(TAG, "client link to death error:" + e.toString());
                        isRegisteServerBind = false;
                    } catch (Exception e)
                    {
                        WebViewLog.d(TAG, "client link to death error:" + e.toString());
                        isRegisteServerBind = false;
                    }
                }
                // The IPCLive report's success value reflects whether the death listener is
                // linked, not whether the register message was delivered.
                if (isRegisteServerBind) {
                      Properties properties = new Properties();
                      properties.put("step", "onServiceConnected");
                      properties.put("success", 1);
                      HybridSdk.reporter().MTAReport("IPCLive", properties);
                } else {
                    Properties properties = new Properties();
                    properties.put("step", "onServiceConnected");
                    properties.put("success", 0);
                    HybridSdk.reporter().MTAReport("IPCLive", properties);
                }
            } catch (Exception e) {
                WebViewLog.d(TAG, "onServiceConnected " + e.getMessage());
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name)
        {
            // Only the flag is cleared; mService keeps the old Messenger, so onReqToServer may
            // still try it and then clear it when the send throws.
            isBind = false;
            IPCClientManager.getInstance().onDisconnectWithService();
        }
    };


    /**
     * server的死亡监听 client把自己注销
     */
    private IBinder.DeathRecipient mServerDeathListener = new IBinder.DeathRecipient()
    {
        @Override
        public void binderDied()
        {
            WebViewLog.d(TAG, "Server is Died");
            isRegisteServerBind = false;
            isBind = false;
            IPCClientManager.getInstance().onServiceDied();
        }
    };


    /**
     * client绑定服务端Service
     */
    public void bindService(Context context)
    {
        try {
            // BIND_AUTO_CREATE creates the service if it is not running. The boolean result of
            // bindService is ignored, so failure shows up only as a missing onServiceConnected.
            context.bindService(new Intent(context, WebProcessService.class), mConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            WebViewLog.d(TAG, "bindService " + e.getMessage());
        }
    }

    public void bindCustomService(Context context, Class cls) {
        try {
            // The success report below means only that bindService did not throw; the connection
            // itself arrives later through mConnection.
            context.bindService(new Intent(context, cls), mConnection, Context.BIND_AUTO_CREATE);
            Properties properties = new Properties();
            properties.put("step", "bindCustomService");
            properties.put("success", 1);
            HybridSdk.reporter().MTAReport("IPCLive", properties);
        } catch (Exception e) {
            WebViewLog.d(TAG, "bindCustomService " + e.getMessage());
            Properties properties = new Properties();
            properties.put("step", "bindCustomService");
            properties.put("success", 0);
            HybridSdk.reporter().MTAReport("IPCLive", properties);
        }
    }

    /**
     * client取消注册
     */
    public void unBindService(Context context)
    {
        // Notifies the service only when bound; the connection is always unregistered, so a second
        // call is a no-op.
        if (isBind)
        {
            if (mService != null)
            {
                try
                {
                    // The unregister message goes out before unbinding, while mService is still
                    // reachable, so the service can drop this client's reply Messenger.
                    Message msg = Message.obtain(null, IPCConstant.MSG_UNREGISTER_SERVICE);
                    msg.replyTo = mMessenger;
                    mService.send(msg);
                } catch (Exception e) {
                    WebViewLog.d(TAG, "unBindService " + e.getMessage());
                }
            }
            try {
                // Android throws IllegalArgumentException for a connection that is not registered;
                // it is swallowed so repeated or early unbinds do not crash.
                context.unbindService(mConnection);
            } catch (IllegalArgumentException e)
            {
            }
            mService = null;
            isBind = false;
        }
        else
        {
            try {
                // Reached when a bind was requested but never connected, or was lost; unbinding
                // here still cancels a pending bind.
                context.unbindService(mConnection);
            } catch (IllegalArgumentException e)
            {
            }
        }
    }

    public boolean isClientBinded()
    {
        return isBind;
    }

    /**
     * Returns true once the message is handed to the Messenger without an exception, which does
     * not mean the service has handled it. A failed send nulls mService, so later calls return
     * false until the next onServiceConnected.
     */
    public boolean onReqToServer(Bundle bundle)
    {
        boolean ret = false;
        if (mService != null)
        {
            try
            {
                Message request = Message.obtain(null, IPCConstant.MSG_CLIENT_REQ, 0, 0);
                request.replyTo = mMessenger;
                // The Bundle travels as obj, which a Messenger can carry across processes because
                // Bundle is Parcelable.
                request.obj = bundle;
                mService.send(request);
                ret = true;
            } catch (Exception e) {
                WebViewLog.d(TAG, "onReqToServer " + e.getMessage());
                mService = null;
            }
        }
        return ret;
    }

    private class ReplyHandler extends Handler
    {
        public ReplyHandler(Looper mainLooper)
        {
            super(mainLooper);
        }

        @Override
        public void handleMessage(Message msg)
        {
            // Messages whose obj is not a Bundle are dropped, including unexpected what values
            // that have no Bundle.
            if (msg != null && msg.obj != null && msg.obj instanceof Bundle)
            {
                Bundle data = (Bundle)msg.obj;
                switch (msg.what)
                {
                    case IPCConstant.MSG_SERVER_RSP:
                        // Responses are wrapped so an exception from the manager or its listeners
                        // does not escape onto the main looper; pushes below are not wrapped.
                        try{
                            IPCClientManager.getInstance().onRspFromServer(data);
                        } catch (Exception e) {
                            WebViewLog.d(TAG, "MSG_CLIENT_RSP " + e.getMessage());
                        }
                        break;
                    case IPCConstant.MSG_SERVER_PUSH:
                        IPCClientManager.getInstance().onPushMsgFromServer(data);
                        break;
                    default:
                        super.handleMessage(msg);
                        break;
                }
            }
        }
    }

}
