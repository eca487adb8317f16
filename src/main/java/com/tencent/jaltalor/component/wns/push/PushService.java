/*
 * Receives push batches from the WNS push service, forwards them to PushManager and reports every
 * batch as handled; the remaining hooks return null or false or do nothing.
 */
package com.tencent.jaltalor.component.wns.push;

import android.os.HandlerThread;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.wns.client.WnsClient;
import com.tencent.wns.data.PushData;
import com.tencent.wns.debug.WnsLog;
import com.tencent.wns.ipc.AbstractPushService;

/**
 * 消息推送服务<br>
 */
public class PushService extends AbstractPushService {
    public static final String TAG = "MyPushService";

    @Override
    public boolean onPushReceived(PushData[] datas) {
        long startTime = System.currentTimeMillis();
        PushManager.getInstance().dispatchPushMessage(datas);
        // The measured cost covers only posting to PushManager, since decoding happens in the
        // posted task.
        WnsLog.i(TAG, "onPushReceived timecost = " + (System.currentTimeMillis() - startTime));
        // Only the first entry's payload is logged, decoded with the default charset.
        GLog.i(TAG, "onPushReceived: " + new String(datas[0].getData()));
        return true;
    }

    @Override
    public WnsClient getWnsClient() {
        return null;
    }

    @Override
    public boolean report(String tag, String msgs, String extra) {
        return false;
    }

    @Override
    public void onWnsTimer(String s, boolean b) {

    }

    @Override
    public HandlerThread getPushHandleThread() {
        return null;
    }
}
