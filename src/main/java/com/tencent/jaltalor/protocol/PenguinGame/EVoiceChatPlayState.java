/*
 * Integer codes for a voice chat play state, held as int constants.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class EVoiceChatPlayState implements Serializable {
    public static final int _EM_VOICE_CHAT_PLAY_BROKEN = 4;
    public static final int _EM_VOICE_CHAT_PLAY_STATE_BANNED = 3;
    public static final int _EM_VOICE_CHAT_PLAY_STATE_END = 2;
    /**
     * MAX (5) is one past the highest code, PLAY_BROKEN (4), whose name lacks the STATE part.
     */
    public static final int _EM_VOICE_CHAT_PLAY_STATE_MAX = 5;
    public static final int _EM_VOICE_CHAT_PLAY_STATE_PLAY = 1;
    public static final int _EM_VOICE_CHAT_PLAY_STATE_UNKNOWN = 0;
}
