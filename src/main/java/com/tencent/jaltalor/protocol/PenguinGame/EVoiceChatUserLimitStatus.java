/*
 * Integer codes for a user limit status, held as int constants.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class EVoiceChatUserLimitStatus implements Serializable {
    public static final int _E_VOICE_CHAT_USER_LIMIT_SPEECH = 2;
    /**
     * 0 is the default, and the two limits are 1 and 2.
     */
    public static final int _E_VOICE_CHAT_USER_LIMIT_STATUS_DEFAULT = 0;
    public static final int _E_VOICE_CHAT_USER_LIMIT_WRITE = 1;
}
