// Stand-in for the WNS SDK's WnsObserver: the events of the WNS channel that WnsClient.addObserver listens to.
// The stand-in's channel has no server session, so it raises none of them.
package com.tencent.wns.client;

import android.os.Message;

import java.util.Map;

public abstract class WnsObserver {
    public abstract void onlineStateUpdate();

    public abstract void onServerStateUpdate(int oldState, int newState);

    public abstract void onConfigUpdate(Map<String, Map<String, Object>> config);

    public abstract void onServerLoginSucc(long uin, int reason);

    public abstract void onServerLoginFailed(long uin, int reason, String addrinfo);

    public abstract void onAuthFailed(String appid, int reason);

    public abstract void onSuicideTime(int suicideTime);

    public abstract void onWnsHeartbeat(int delay, long receivedTime);

    public abstract void onInternalError(int errorCode, String errorMsg);

    public abstract void onServiceConnected(long config);

    public abstract void onOtherEvent(Message msg);

    public abstract void onExpVersionLimit(int errorCode, String errorMsg, String url);
}
