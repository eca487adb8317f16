/*
 * Exposes a ChannelBinder stub to any client that binds to this Android service. setClient hands
 * the caller's ChannelClient to the ChannelDispatcher singleton, and handleMessage passes each
 * incoming main command and ToService message to the same dispatcher. The lifecycle callbacks only
 * log, so all routing state lives in ChannelDispatcher.
 */
package com.tencent.intervideo.nowproxy.proxyinner.channel;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.tencent.proxyinner.log.NowLogger;

public class ChannelService extends Service {
    final String logTag = "NowProxy|NowChannel|NowSdk";
    /**
     * One stub instance serves every binding, and onBind returns that same object each time.
     */
    ChannelBinder.Stub binder = new ChannelBinder.Stub() {

        @Override
        public void setClient(ChannelClient client) throws RemoteException {
            NowLogger.info(logTag, "setClient");
            ChannelDispatcher.getInstance().setClient(client);
        }

        @Override
        public void handleMessage(int MainCmd, ToService msgFromNowProxy) throws RemoteException {
            NowLogger.info(logTag, "收到now结合版的消息,MainCMD = " + MainCmd);
            ChannelDispatcher.getInstance().dispatch(MainCmd, msgFromNowProxy);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        NowLogger.info(logTag, "onBind ok");
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        NowLogger.info(logTag, "onUnbind ok");
        // Returning false tells the system not to call onRebind when clients bind again.
        return false;
    }

    @Override
    public void onRebind(Intent intent) {
        NowLogger.info(logTag, "onRebind ok");
    }

    @Override
    public void onCreate() {
        NowLogger.info(logTag, "ChannelService created ok");
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        NowLogger.info(logTag, "onDestroyed");

        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, and the
        // redelivered intent may be null.
        return START_STICKY;
    }
}
