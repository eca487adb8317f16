package com.tencent.wns.data.push;

import com.tencent.wns.jce.PUSHAPI.STMsg;

/** A handler of one kind of push that arrives as an STMsg for a user. */
public interface IPushSTMsg {
    /** Returns whether the message was consumed. */
    boolean handleSTMsg(STMsg stmsg, Long uin);

    void handleSTMsgAsync(STMsg rawdata, Long uin, HandlePushSTMsgCallback callback);

    /** Waits for an asynchronous handleSTMsgAsync. */
    interface HandlePushSTMsgCallback {
    }
}
