package com.tencent.jaltalor.component.wns.push;

/**
 * A push message (type 0); pushStr holds the raw push for the dispatchers to read.
 */
public class PushMsg implements IPushMessage {
    public int type;
    public String pushStr = "";
    public int offlinePushType;
    public boolean isAllowBroadcast;
    public boolean isNeedJump;
}
