/*
 * Integer codes for a seat type, held as int constants.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class EVoiceChatSeatType implements Serializable {
    public static final int _E_VOICE_CHAT_SEAT_TYPE_DEFAULT = 0;
    public static final int _E_VOICE_CHAT_SEAT_TYPE_HOST = 1;
    public static final int _E_VOICE_CHAT_SEAT_TYPE_VIP = 2;
}
