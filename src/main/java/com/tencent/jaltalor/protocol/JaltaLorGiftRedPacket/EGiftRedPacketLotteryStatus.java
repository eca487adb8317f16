/*
 * Integer codes for a red-packet lottery outcome: zero means not won, one means won.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRedPacket;

import java.io.Serializable;

public final class EGiftRedPacketLotteryStatus implements Serializable {
    public static final int _EM_GIFT_RED_PACKET_LOTTERY_STATUS_NOT_WIN = 0;
    public static final int _EM_GIFT_RED_PACKET_LOTTERY_STATUS_WIN = 1;
}
