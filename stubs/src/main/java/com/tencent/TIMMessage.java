// Stand-in for the old TIM IM SDK's TIMMessage: a chat message (its elements, sender and the sender's profile as the
// IM service gave it when the message was sent, state).
package com.tencent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class TIMMessage {
    private static final AtomicLong SEQ = new AtomicLong();
    private final List<TIMElem> elements = new ArrayList<>();
    private final long uniqueId = SEQ.incrementAndGet();
    private final long timestamp = System.currentTimeMillis() / 1000;
    private String sender;
    private TIMUserProfile senderProfile;
    private TIMConversation conversation;
    private TIMMessageStatus status = TIMMessageStatus.Sending;

    public int addElement(TIMElem elem) {
        elements.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    public long getElementCount() {
        return elements.size();
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getSender() {
        return sender;
    }

    /** The sender's profile, or null while the IM service has none (or the message wasn't sent). */
    public TIMUserProfile getSenderProfile() {
        return senderProfile;
    }

    void setSenderProfile(TIMUserProfile senderProfile) {
        this.senderProfile = senderProfile;
    }

    /** True when the signed-in user sent it. */
    public boolean isSelf() {
        String me = TIMManager.getInstance().getLoginUser();
        return sender == null || sender.equals(me);
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    void setConversation(TIMConversation conversation) {
        this.conversation = conversation;
    }

    public String getMsgId() {
        return String.valueOf(uniqueId);
    }

    public long getMsgUniqueId() {
        return uniqueId;
    }

    public TIMMessageStatus status() {
        return status;
    }

    void setStatus(TIMMessageStatus status) {
        this.status = status;
    }

    /** Seconds since the epoch. */
    public long timestamp() {
        return timestamp;
    }

    public boolean remove() {
        status = TIMMessageStatus.HasDeleted;
        return true;
    }
}
