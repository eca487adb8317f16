/*
 * Parses each WNS push item and forwards it to the PushManager singleton as a custom "wnspush"
 * message, like WnsPushReceiver but reading each item's bytes directly as JSON text with no JCE
 * unwrapping. It also dispatches a message when that text is empty, leaving extContentMap empty.
 * getWnsClient and getPushHandleThread return null, and the timer and report hooks do nothing.
 * onPushReceived posts the parsing to ThreadManager and returns true.
 */
package com.tencent.jaltalor.component.push.receiver;

import android.os.HandlerThread;
import android.text.TextUtils;

import com.tencent.jaltalor.component.push.PushManager;
import com.tencent.jaltalor.component.push.base.PushBaseMessage;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.wns.client.WnsClient;
import com.tencent.wns.data.PushData;
import com.tencent.wns.debug.WnsLog;
import com.tencent.wns.ipc.AbstractPushService;

import java.util.Iterator;

import org.json.JSONObject;

public class WnsPushService extends AbstractPushService {
    public static final String TAG = "WnsPushService";

    public WnsPushService() {
    }

    public WnsClient getWnsClient() {
        return null;
    }

    public HandlerThread getPushHandleThread() {
        return null;
    }

    public void onWnsTimer(String id, boolean wakeup) {
    }

    public boolean report(String tag, String msgs, String extra) {
        return false;
    }

    public boolean onPushReceived(final PushData[] pushDataArray) {
        long t = System.currentTimeMillis();
        ThreadManager.postImmediately(new Runnable() {
            public void run() {
                // One try per item: a parse failure skips only that item, not the remaining
                // items.
                try {
                    PushData[] dataArray = pushDataArray;
                    // A null array throws here and lands in the outer catch, so no item is
                    // handled.
                    int length = dataArray.length;

                    for (int data = 0; data < length; ++data) {
                        try {
                        PushData pushData = dataArray[data];
                        GLog.i("WnsPushService", "push data = " + pushData);
                        PushBaseMessage message = new PushBaseMessage();
                        message.pushFrom = "wnspush";
                        message.pushType = 2;
                        // Bytes become text in the platform default charset, UTF-8 on Android, and
                        // are treated as a JSON object with no unwrapping.
                        String json = new String(pushData.getData());
                        // Empty text skips parsing but still falls through to dispatch below.
                        if (!TextUtils.isEmpty(json)) {
                            JSONObject jsonObject = new JSONObject(json);
                            Iterator<String> it = jsonObject.keys();

                            while (it.hasNext()) {
                                String key = it.next();
                                String val = jsonObject.getString(key);
                                message.extContentMap.put(key, val);
                            }
                        }

                        // Reached for empty text as well as parsed JSON; for example, bytes of
                        // {"url":"x"} yield extContentMap {url=x}, while empty bytes yield an
                        // empty map.
                        PushManager.getInstance().onPushMessageReceived(message);
                        } catch (Exception e) {
                            GLog.e("WnsPushService", "wns push data exception:" + e.toString());
                        }
                    }
                } catch (Exception e) {
                    GLog.e("WnsPushService", "wns push data exception:" + e.toString());
                }

            }
        }, null, false);
        // Logs through WnsLog and, like the receiver, times only the posting call.
        WnsLog.i("WnsPushService", "onPushReceived timecost = " + (System.currentTimeMillis() - t));
        // Reads the first item again on the calling thread, so this line needs at least one
        // element in the array.
        GLog.i("WnsPushService", "onPushReceived: " + new String(pushDataArray[0].getData()));
        return true;
    }
}
