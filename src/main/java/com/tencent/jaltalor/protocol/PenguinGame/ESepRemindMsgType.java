/*
 * Integer codes for reminder message kinds, held as int constants in a serializable class.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class ESepRemindMsgType implements Serializable {
    /**
     * BEGIN (0) and END (7) bracket the real codes 1 to 6.
     */
    public static final int _EM_SEP_REMIND_MSG_BEGIN = 0;
    public static final int _EM_SEP_REMIND_MSG_END = 7;
    public static final int _EM_SEP_REMIND_MSG_LAUNCH = 1;
    public static final int _EM_SEP_REMIND_MSG_RESULT = 6;
    public static final int _EM_SEP_REMIND_MSG_RETURN_AWARD = 5;
    public static final int _EM_SEP_REMIND_MSG_SIGNUP = 2;
    public static final int _EM_SEP_REMIND_MSG_SPORT_CANCEL = 4;
    public static final int _EM_SEP_REMIND_MSG_TAKE_PART = 3;
}
