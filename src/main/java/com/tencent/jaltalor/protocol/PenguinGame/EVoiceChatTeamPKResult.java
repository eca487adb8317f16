/*
 * Integer codes for a team PK result, held as int constants.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class EVoiceChatTeamPKResult implements Serializable {
    public static final int _EM_VOICE_CHAT_TEAMPK_RESULT_FIRST_SUCCESS = 1;
    /**
     * 0 stands for a result that is not yet decided, which is also the default value of an unset
     * int.
     */
    public static final int _EM_VOICE_CHAT_TEAMPK_RESULT_NOT_END = 0;
    public static final int _EM_VOICE_CHAT_TEAMPK_RESULT_SECOND_SUCCESS = 2;
    public static final int _EM_VOICE_CHAT_TEAMPK_RESULT_TIE = 3;
}
