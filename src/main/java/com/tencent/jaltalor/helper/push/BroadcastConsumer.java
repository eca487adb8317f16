/*
 * Turns push messages that carry a title, content and type bit 2 into in-app notices. consume
 * drops 0103 messages that are out of their valid time or arrive while the app counts as
 * backgrounded. sendBroadcast then copies the message fields into a NoticeParam of notice type 4
 * and hands it to AppNotificationManager.
 */
package com.tencent.jaltalor.helper.push;

import android.text.TextUtils;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.entity.PushMessage;
import com.tencent.jaltalor.notification.AppNotificationManager;
import com.tencent.jaltalor.notification.NoticeParam;

import java.util.ArrayList;

/**
 * 有些push消息需要广播出去，上层接受。流程:直接发送broadcast，处理消息
 */
public class BroadcastConsumer extends PushMessageConsumer {

    public static final String TAG = "BroadcastConsumer";

    public BroadcastConsumer() {
    }

    @Override
    public int getType() {
        // Used as a bit mask against message.type, not as an exact match.
        return 2;
    }


    /**
     * 消息广播方式显示，只自己发送广播，然后自己有对应的处理
     *
     * @param message 消息
     */
    @Override
    public boolean getConsumeType(PushMessage message) {
        // Example: type 6 (binary 110) & 2 gives 2, so a message with a title and content is
        // consumed; type 8 gives 0 and is skipped.
        return !TextUtils.isEmpty(message.title) && !TextUtils.isEmpty(message.content) && ((message.type & getType()) != 0);
    }

    @Override
    public void consume(PushMessage message) {
        // 0103类消息在失效或应用处于后台计数大于0时，不再消费
        if ("0103".equals(message.reportMsgType)) {
            // Both checks apply only to 0103 messages; any other reportMsgType is broadcast
            // regardless of validity time or background state.
            if (!message.inValidTime() || BaseApplication.getBaseApplication().backgroundCounter > 0) {
                return;
            }
        }
        GLog.i(TAG, "receive msg:" + message);
        sendBroadcast(message);
    }

    /**
     * 消息发送
     *
     * @param message 广播数据
     */
    static public void sendBroadcast(PushMessage message) {
        NoticeParam param = new NoticeParam(); // 设置参数
        AppNotificationManager notificationManager = AppNotificationManager.getInstance();
        sendBroadcast(notificationManager, param, message);
    }

    /**
     * Package-private overload that lets the caller supply the manager and param. The public
     * overload passes a fresh NoticeParam and the shared manager instance.
     */
    static void sendBroadcast(AppNotificationManager notificationManager, NoticeParam param, PushMessage message) {
        param.noticeType = 4;
        param.nKey = message.msgId;
        param.dUrl = message.target;
        param.title = message.title;
        param.content = message.content;
        param.receiveUid = message.receiveUid;
        ArrayList<String> redPathList = message.getRedPathList();
        // A null or empty list leaves param.redPathList as NoticeParam initialised it. Otherwise
        // the paths are copied, in order, into a new array.
        if (redPathList != null && redPathList.size() > 0) {
            String[] array = new String[redPathList.size()];
            param.redPathList = array;
            for (int i = 0; i < redPathList.size(); ++i) {
                String path = redPathList.get(i);
                array[i] = path;
            }
        }
        // The timestamp is taken at send time, not from the message.
        param.time = System.currentTimeMillis();

        notificationManager.notify(param);
    }
}
