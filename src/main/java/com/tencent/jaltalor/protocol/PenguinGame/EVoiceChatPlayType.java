/*
 * Integer codes for a voice chat play type, held as int constants.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class EVoiceChatPlayType implements Serializable {
    public static final int _EM_VOICE_CHAT_PLAY_TYPE_EIGHT = 1;
    public static final int _EM_VOICE_CHAT_PLAY_TYPE_FIVE = 4;
    /**
     * MAX (5) is one past the highest code, FIVE (4); the word in each name does not match its
     * numeric value.
     */
    public static final int _EM_VOICE_CHAT_PLAY_TYPE_MAX = 5;
    public static final int _EM_VOICE_CHAT_PLAY_TYPE_NINE = 2;
    public static final int _EM_VOICE_CHAT_PLAY_TYPE_TEN = 3;
    public static final int _EM_VOICE_CHAT_PLAY_TYPE_UNKNOWN = 0;
}
