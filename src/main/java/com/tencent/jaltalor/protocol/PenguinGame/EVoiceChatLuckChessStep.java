/*
 * Integer codes for a step of the luck chess game, held as int constants.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class EVoiceChatLuckChessStep implements Serializable {
    public static final int _EM_VOICE_CHAT_LUCK_CHESS_STEP_GAMING = 2;
    public static final int _EM_VOICE_CHAT_LUCK_CHESS_STEP_INIT = 1;
    public static final int _EM_VOICE_CHAT_LUCK_CHESS_STEP_UNKNOWN = 0;
}
