/*
 * Routes decoded PushMsg objects to registered message dispatchers, asking them in the order they
 * were added and stopping at the first that returns true. Add and remove lock the list, and
 * dispatch works from a copy taken under that lock.
 */
package com.tencent.jaltalor.component.wns.push;

import com.tencent.jaltalor.component.utils.GLog;

import java.util.ArrayList;

/**
 * 推送消息处理类<br>
 */
class PushMessageDecoder {
    final private static String TAG = "PushMessageDecoder";
    /**
     * 推送的消息分发器
     */
    private ArrayList<IPushDispatcher<PushMsg>> messageDispatchers;

    public PushMessageDecoder() {
        messageDispatchers = new ArrayList<>();
    }

    /**
     * 分发消息
     */
    public void dispatchMessage(PushMsg msg) {
        GLog.i(TAG, "Receive push msg msg=" + msg.pushStr);
        if (messageDispatchers != null && messageDispatchers.size() > 0) {
            boolean ret = false;
            ArrayList<IPushDispatcher<PushMsg>> snapshot;
            synchronized (messageDispatchers) {
                // Snapshot taken under the lock so a dispatcher that removes itself inside
                // dispatch does not break iteration over the live list.
                snapshot = new ArrayList<>(messageDispatchers);
            }
            for (IPushDispatcher<PushMsg> dispatcher : snapshot) {
                ret = dispatcher.dispatch(msg);
                if (ret) {
                    GLog.i(TAG, "Receive push msg dispatch by " + dispatcher.getDispatcherName());
                    break;
                }
            }
        }
    }

    /**
     * 添加消息分发器
     */
    public void addMessageDispatcher(IPushDispatcher<PushMsg> messageDispatcher) {
        synchronized (messageDispatchers) {
            // A dispatcher already present by equals is not added again, and removal takes out one
            // matching entry.
            if (!messageDispatchers.contains(messageDispatcher)) {
                messageDispatchers.add(messageDispatcher);
            }
        }
    }

    /**
     * 移除消息分发器
     */
    public void removeMessageDispatcher(IPushDispatcher<PushMsg> messageDispatcher) {
        synchronized (messageDispatchers) {
            if (messageDispatchers.contains(messageDispatcher)) {
                messageDispatchers.remove(messageDispatcher);
            }
        }
    }
}
