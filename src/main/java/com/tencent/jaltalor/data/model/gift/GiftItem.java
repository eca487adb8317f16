package com.tencent.jaltalor.data.model.gift;

/**
 * A gift of the gift panel: its id, and whether its sending is broadcast to the room.
 */
public class GiftItem {
    public int giftId;
    public boolean broadcastEnabled;
    public int seqId;
    public boolean qrCodeFlag;
}
