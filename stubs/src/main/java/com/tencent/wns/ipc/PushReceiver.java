// Stand-in for the WNS SDK's PushReceiver: a receiver of WNS pushes. The stand-in has no push channel;
// it delivers what the run sends: a broadcast to the subclass carrying the payload as the byte[] extra
// EXTRA_PUSH goes to onPushReceived.
package com.tencent.wns.ipc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.wns.client.WnsClient;
import com.tencent.wns.data.PushData;

public abstract class PushReceiver extends BroadcastReceiver {
    public static final String EXTRA_PUSH = "wns.push";

    @Override
    public void onReceive(Context context, Intent intent) {
        byte[] data = intent == null ? null : intent.getByteArrayExtra(EXTRA_PUSH);
        if (data != null) {
            onPushReceived(new PushData[]{new PushData(data)});
        }
    }

    public abstract WnsClient getWnsClient();

    public abstract boolean onPushReceived(PushData[] pushDataArray);

    public abstract boolean report(String tag, String msgs, String extra);

    public abstract void onWnsTimer(String id, boolean wakeup);
}
