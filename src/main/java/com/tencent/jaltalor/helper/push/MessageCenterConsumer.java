/*
 * Stores push messages for the in-app message center and reads them back. A message qualifies when
 * it has a title and content, flag 8 is enabled and its status is not 1000. consume wraps it in a
 * one-element list, and saveLocal writes that list to the database on the light-task scheduler,
 * logging success or failure. getMessageType classifies stored messages by report type, and the
 * two observable getters query stored messages through GetPushMassages.
 */
package com.tencent.jaltalor.helper.push;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.data.entity.PushMessage;
import com.tencent.jaltalor.data.repository.PushMessageRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.push.GetPushMassages;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * getType returns 8, the same flag isConsumeByMessageCenter requires to be enabled.
 */
public class MessageCenterConsumer extends PushMessageConsumer {
    public static final String TAG = "MessageCenterConsumer";

    public MessageCenterConsumer() {
    }

    @Override
    public int getType() {
        return 8;
    }

    @Override
    public boolean getConsumeType(PushMessage message) {
        return isConsumeByMessageCenter(message);
    }

    public static boolean isConsumeByMessageCenter(PushMessage message) {
        return !TextUtils.isEmpty(message.title) && !TextUtils.isEmpty(message.content) && message.getFlagEnable(8) && message.status != 1000;
    }

    /**
     * 判断push属于哪类通知：系统，收货，抵扣券
     * 判断的方式：
     * 1．工具箱(0904)，表示抵扣卡/券
     * 2．主播币消费(0903)，表示收货记录
     * 3．游戏充值(1003)，表示收货记录
     * 4.0904 券 0903|1003 收货 其他系统 这样区分
     */
    static public int getMessageType(PushMessage message) {
        // TextUtils.equals is null-safe, so a message without reportMsgType falls through to 0.
        // For example, 1003 gives 2 and 0101 gives 0.
        if (TextUtils.equals("0904", message.reportMsgType)) {
            return 1;
        } else if (TextUtils.equals("0903", message.reportMsgType) || TextUtils.equals("1003", message.reportMsgType)) {
            return 2;
        } else {
            return 0;
        }

    }


    @Override
    public void consume(PushMessage message) {
        GLog.i(TAG, "receive message:" + message);
        ArrayList<PushMessage> pushMessages = new ArrayList<>();
        pushMessages.add(message);
        saveLocal(pushMessages);
    }

    @SuppressLint("RxLeakedSubscription")
    public static void saveLocal(ArrayList<PushMessage> messages) {
        PushMessageRepositoryImpl.getInstance().savePushMessagesToDb(messages)
                .subscribeOn(RxSchedulers.lightTask())
                .subscribe(pushMessagess -> {
                    GLog.i(TAG, "savePushMessagesToDb success");
                }, throwable -> {
                    GLog.e(TAG, "savePushMessagesToDb fail:" + throwable.toString());
                });
    }

    public static Observable<ArrayList<PushMessage>> getAllMessageObservable() {
        // Equivalent to getRangeMessageObservable(0, 0).
        return new GetPushMassages(PushMessageRepositoryImpl.getInstance(), 0, 0).execute();
    }

    /**
     * 消息列表
     */
    public static Observable<ArrayList<PushMessage>> getRangeMessageObservable(int start, int endPos) {
        return new GetPushMassages(PushMessageRepositoryImpl.getInstance(), start, endPos).execute();
    }
}
