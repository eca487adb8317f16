/*
 * Integer codes for whether a red packet is over: zero means not over, one means over.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRedPacket;

import java.io.Serializable;

public final class EGiftRedPacketStatus implements Serializable {
    public static final int _EM_GIFT_RED_PACKET_STATUS_NOT_OVER = 0;
    public static final int _EM_GIFT_RED_PACKET_STATUS_OVER = 1;
}
