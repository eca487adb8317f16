/*
 * Fans each incoming push message out to a fixed list of consumers, then reports receipt.
 * onPushMessageReceived builds a PushMessage from the raw extension map and disables flag 2 for
 * notification-type pushes. It then runs every consumer whose getConsumeType accepts the message,
 * and finally sends a MessageReport.
 */
package com.tencent.jaltalor.helper.push;

import com.tencent.jaltalor.component.push.base.PushBaseMessage;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.data.entity.PushMessage;
import com.tencent.jaltalor.domain.interactor.report.MessageReport;
import com.tencent.jaltalor.reddot.RedDotManager;

import java.util.ArrayList;

public class JaltaLorPushMessageDispatcher {

    public static final String TAG = "JaltaLorPushMessageDispatcher";

    /**
     * Consumers run in insertion order on the same PushMessage. A change one makes is seen by
     * those after it, such as JumpMessageConsumer filling in an empty target, and an exception
     * from one stops the rest.
     */
    private ArrayList<PushMessageConsumer> mConsumers = new ArrayList<>();

    public JaltaLorPushMessageDispatcher() {
        mConsumers.add(new BroadcastConsumer());
        mConsumers.add(new MessageCenterConsumer());
        mConsumers.add(RedDotManager.getInstance());
        mConsumers.add(new JumpMessageConsumer());
        mConsumers.add(LiveReminderConsumer.getInstance());
        mConsumers.add(new DownloadAppConsumer());
    }

    public void dispatchPushMessage(PushMessage message) {
        // A null message throws here, before any consumer runs.
        Preconditions.checkNotNull(message);
        for (PushMessageConsumer consumer : mConsumers) {
            consumer.doConsume(message);
        }
    }

    /**
     * Any exception from parsing, a consumer or the report is logged and swallowed, so a message
     * whose dispatch failed gets no report. The method returns false in every case.
     */
    boolean onPushMessageReceived(PushBaseMessage baseMessage) {
        try {
            PushMessage message = new PushMessage(baseMessage.extContentMap, baseMessage.pushFrom);
            GLog.i(TAG, "onPushMessageReceived " + message);
            // For pushType 1, flag 2 is disabled before dispatch; 2 is the same value
            // BroadcastConsumer.getType() returns.
            if (baseMessage.pushType == 1) {
                // 通知栏类型的消息不再走广播
                message.setFlagDisable(2);
            }
            dispatchPushMessage(message);
            MessageReport report = new MessageReport(message.msgId, message.receiveUid, 1);
            report.setPushType(baseMessage.pushFrom);
            report.setMsgtype(message.reportMsgType);
            report.setXGPushType(baseMessage.pushType == 1 ? "notify" : "message");
            report.setReportInfoMap(message.getReportInfoMap());
            report.setServiceId(message.serviceId).setModId(message.modId).report();
        } catch (Exception e) {
            GLog.e(TAG, "onPushMessageReceived exception:" + e.toString());
        }
        return false;
    }

    public void onPushMessageClicked(PushBaseMessage baseMessage) {
    }
}
