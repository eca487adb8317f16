/*
 * Integer codes for an on-board style, held as int constants.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class EVoiceChatOnBoardStyle implements Serializable {
    public static final int _EM_VOICE_CHAT_FREEDOM_ON_BOARD = 1;
    public static final int _EM_VOICE_CHAT_NORMAL_ON_BOARD = 0;
}
