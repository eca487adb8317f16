/*
 * Integer codes for a voice chat game type, held as int constants in a serializable class.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class EVoiceChatGameType implements Serializable {
    public static final int _EM_VOICE_CHAT_GAME_TYPE_BASE = 1;
    public static final int _EM_VOICE_CHAT_GAME_TYPE_CHESS = 6;
    public static final int _EM_VOICE_CHAT_GAME_TYPE_HAT = 2;
    /**
     * MAX (7) is one past the highest real code, CHESS (6), and UNKNOWN is 0.
     */
    public static final int _EM_VOICE_CHAT_GAME_TYPE_MAX = 7;
    public static final int _EM_VOICE_CHAT_GAME_TYPE_PAIR = 3;
    public static final int _EM_VOICE_CHAT_GAME_TYPE_TEAMPK = 4;
    public static final int _EM_VOICE_CHAT_GAME_TYPE_UNKNOWN = 0;
    public static final int _EM_VOICE_CHAT_GMAE_TYPE_RADIO = 5;
}
