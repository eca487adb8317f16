// Stand-in for the WNS SDK's AbstractPushService: a service that takes WNS pushes. The stand-in has no push
// channel; it delivers what the run sends: a start intent carrying the payload as the byte[] extra
// PushReceiver.EXTRA_PUSH goes to onPushReceived.
package com.tencent.wns.ipc;

import android.app.Service;
import android.content.Intent;
import android.os.HandlerThread;
import android.os.IBinder;

import com.tencent.wns.client.WnsClient;
import com.tencent.wns.data.PushData;

public abstract class AbstractPushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        byte[] data = intent == null ? null : intent.getByteArrayExtra(PushReceiver.EXTRA_PUSH);
        if (data != null) {
            onPushReceived(new PushData[]{new PushData(data)});
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public abstract boolean onPushReceived(PushData[] pushDataArray);

    public abstract WnsClient getWnsClient();

    public abstract boolean report(String tag, String msgs, String extra);

    public abstract void onWnsTimer(String id, boolean wakeup);

    public abstract HandlerThread getPushHandleThread();
}
