/*
 * Turns a message-list response into PushMessage objects, logging each one, and records whether
 * the list has reached its end.
 */
package com.tencent.jaltalor.data.model.message;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.entity.PushMessage;
import com.tencent.jaltalor.protocol.JaltaLorMsgCenter.SGetMsgListRsp;
import com.tencent.jaltalor.protocol.JaltaLorMsgCenter.SMsgInfo;

import java.util.ArrayList;

public class RambleMessage {
    public boolean isEnd = true;
    public ArrayList<PushMessage> messages = new ArrayList<>();
    public RambleMessage(SGetMsgListRsp rsp) {
        // A null or empty list leaves messages empty; isEnd is still taken from the response,
        // overriding its true default.
        if (rsp.msg_list != null && rsp.msg_list.size() > 0) {
            for (SMsgInfo info : rsp.msg_list) {
                PushMessage message = new PushMessage(info);
                messages.add(message);
                GLog.i("RambleMessage", message.toString());
            }
        }
        this.isEnd = rsp.is_end;
    }
}
