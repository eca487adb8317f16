// Replacement of the old TIM IM SDK's TIMConversation: a chat with a group, whose messages the in-process IM service
// (TIMManager) keeps, oldest first. A message sent while a user is signed in, by a member of the group that the IM
// service's server side (TIMServer) keeps, is kept, marked sent, given its sender's profile and handed to the group's
// members signed in here; one sent with nobody signed in, to a group that doesn't exist or by a non-member fails.
package com.tencent;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    public static final int ERR_NOT_LOGGED_IN = 6014;
    private final TIMConversationType type;
    private final String peer;
    private final List<TIMMessage> messages = new ArrayList<>();
    long unread;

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
        String me = TIMManager.getInstance().getLoginUser();
        if (me.isEmpty()) {
            msg.setStatus(TIMMessageStatus.SendFail);
            callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (msg.getSender() == null) {
            msg.setSender(me);
        }
        int refusal = TIMServer.refusal(peer, msg.getSender());
        if (refusal != 0) {
            msg.setStatus(TIMMessageStatus.SendFail);
            callback.onError(refusal, TIMServer.describe(refusal));
            return;
        }
        msg.setSenderProfile(TIMServer.profile(msg.getSender()));
        synchronized (this) {
            if (!messages.contains(msg)) { // a resend keeps its place
                messages.add(msg);
            }
        }
        msg.setStatus(TIMMessageStatus.SendSucc);
        callback.onSuccess(msg);
        TIMManager.getInstance().deliver(msg);
    }

    /** Up to count messages older than lastMsg (the newest ones without it), newest first. */
    public void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callback) {
        List<TIMMessage> page = new ArrayList<>();
        synchronized (this) {
            int from = lastMsg == null ? messages.size() : messages.indexOf(lastMsg);
            for (int i = from - 1; i >= 0 && page.size() < count; i--) {
                page.add(messages.get(i));
            }
        }
        callback.onSuccess(page);
    }

    /** The newest count messages, newest first. */
    public List<TIMMessage> getLastMsgs(long count) {
        List<TIMMessage> last = new ArrayList<>();
        synchronized (this) {
            for (int i = messages.size() - 1; i >= 0 && last.size() < count; i--) {
                last.add(messages.get(i));
            }
        }
        return last;
    }

    public void setReadMessage() {
        unread = 0;
    }

    /** The messages that others sent here since the user last read them. */
    public long getUnreadMessageNum() {
        return unread;
    }
}
