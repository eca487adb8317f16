package com.tencent.jaltalor.component.wns.push;

/**
 * A push command (type 1): the command, its content and the user it is for.
 */
public class PushCommand implements IPushMessage {
    public String msgId = "";
    public String pushCmd = "";
    public String content = "";
    public long userId;
}
