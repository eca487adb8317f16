package com.tencent.jaltalor.data.model.sqg;

/**
 * A league match that the user subscribed to; subscribeState 2 subscribed, 3 not.
 */
public class SQGSubscribeItem {
    public int matchId;
    public int subscribeState;
}
