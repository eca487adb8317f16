// Stand-in for the old TIM IM SDK's TIMConversation: a chat with a user or a group. There is no IM server here: sending fails (TIMManager.ERR_NO_SERVER) and the history is empty.
package com.tencent;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        msg.setConversation(this);
        msg.setStatus(TIMMessageStatus.SendFail);
        callback.onError(TIMManager.ERR_NO_SERVER, "no IM server");
    }

    public void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callback) {
        callback.onSuccess(new ArrayList<>());
    }

    /** The newest messages kept on this device: none, as the history is empty. */
    public List<TIMMessage> getLastMsgs(long count) {
        return new ArrayList<>();
    }

    public void setReadMessage() {
    }

    /** No message arrives here, so none is unread. */
    public long getUnreadMessageNum() {
        return 0;
    }
}
