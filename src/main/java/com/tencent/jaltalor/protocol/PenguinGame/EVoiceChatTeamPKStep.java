/*
 * Integer codes for a step of a team PK, held as int constants.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class EVoiceChatTeamPKStep implements Serializable {
    public static final int _EM_VOICE_CHAT_TEAMPK_STEP_END = 3;
    public static final int _EM_VOICE_CHAT_TEAMPK_STEP_FIGHT = 1;
    /**
     * The steps are numbered 0 to 3.
     */
    public static final int _EM_VOICE_CHAT_TEAMPK_STEP_NOT_START = 0;
    public static final int _EM_VOICE_CHAT_TEAMPK_STEP_PUNITIVE = 2;
}
