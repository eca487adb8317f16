/*
 * Integer codes for a step of the pair game, held as int constants.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class EVoiceChatPairStep implements Serializable {
    public static final int _EM_VOICE_CHAT_PAIR_STEP_CHOICE = 3;
    public static final int _EM_VOICE_CHAT_PAIR_STEP_COMMUNICATE = 2;
    /**
     * END (5) is a real step code here, PUBLISH (4) is the one just below it, and UNKNOWN is 0.
     */
    public static final int _EM_VOICE_CHAT_PAIR_STEP_END = 5;
    public static final int _EM_VOICE_CHAT_PAIR_STEP_PUBLISH = 4;
    public static final int _EM_VOICE_CHAT_PAIR_STEP_UNKNOWN = 0;
    public static final int _EM_VOICE_CHAT_PAIR_STEP_UPPER = 1;
}
