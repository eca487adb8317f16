// Stand-in for the old TIM IM SDK's TIMManager: the IM client. There is no IM server here: init succeeds (mode 1), sign-in fails with ERR_NO_SERVER, so no user is signed in and no message arrives.
package com.tencent;

import java.util.ArrayList;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    public static final int ERR_NO_SERVER = -1;
    private static final TIMManager INSTANCE = new TIMManager();
    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private int mode;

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
        callback.onError(ERR_NO_SERVER, "no IM server");
    }

    public void logout(TIMCallBack callback) {
        callback.onSuccess();
    }

    /** The signed-in user: "" (none). */
    public String getLoginUser() {
        return "";
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }

    public boolean deleteConversation(TIMConversationType type, String peer) {
        return true;
    }

    public void addMessageListener(TIMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    /** The local conversations: none, as no message ever arrives. */
    public List<TIMConversation> getConversationList() {
        return new ArrayList<>();
    }
}
