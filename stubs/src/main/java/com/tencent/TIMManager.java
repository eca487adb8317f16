// Replacement of the old TIM IM SDK's TIMManager: the IM client over a small IM service kept in this process. init succeeds
// (mode 1); login signs in the user the app gives, whom getLoginUser names until logout; the service keeps each
// conversation's messages and hands a group's new messages to the listeners while a member of the group (as the IM
// service's server side, TIMServer, keeps it) is signed in here.
package com.tencent;

import java.util.ArrayList;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();
    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, TIMConversation> conversations = new LinkedHashMap<>();
    private int mode;
    private String loginUser = "";

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public void setConnectionListener(TIMConnListener listener) {
    }

    public void setLogListener(TIMLogListener listener) {
    }

    public void disableBeaconReport() {
    }

    public void disableCrashReport() {
    }

    public void initGroupSettings(TIMGroupSettings settings) {
    }

    public void init(Context context) {
        mode = 1;
    }

    /** 1 once init has run. */
    public int getMode() {
        return mode;
    }

    public void login(int sdkAppId, TIMUser user, String userSig, TIMCallBack callback) {
        loginUser = user.getIdentifier();
        callback.onSuccess();
    }

    public void logout(TIMCallBack callback) {
        loginUser = "";
        callback.onSuccess();
    }

    /** The signed-in user, or "" when none is. */
    public String getLoginUser() {
        return loginUser;
    }

    /** The conversation with the user or group, the same one each time until it is deleted. */
    public synchronized TIMConversation getConversation(TIMConversationType type, String peer) {
        return conversations.computeIfAbsent(type + "/" + peer, key -> new TIMConversation(type, peer));
    }

    public synchronized boolean deleteConversation(TIMConversationType type, String peer) {
        return conversations.remove(type + "/" + peer) != null;
    }

    /**
     * A message sent to a group goes to its members: here, the user signed in if a member, unless that user sent it
     * (the sender learns of it from the send's callback). Each listener gets it in turn until one consumes it.
     */
    void deliver(TIMMessage message) {
        if (loginUser.isEmpty() || loginUser.equals(message.getSender())
                || TIMServer.refusal(message.getConversation().getPeer(), loginUser) != 0) {
            return;
        }
        message.getConversation().unread++;
        List<TIMMessage> messages = new ArrayList<>();
        messages.add(message);
        for (TIMMessageListener listener : listeners) {
            if (listener.onNewMessages(messages)) {
                return;
            }
        }
    }

    public void addMessageListener(TIMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    /** The conversations that the app opened or wrote in. */
    public synchronized List<TIMConversation> getConversationList() {
        return new ArrayList<>(conversations.values());
    }
}
