/*
 * Integer codes for a sport's status, held as int constants in a serializable class.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class ESepSportStatus implements Serializable {
    /**
     * BEGIN (0) and END (6) bracket the real codes 1 to 5; the declarations are in name order, not
     * numeric order.
     */
    public static final int _EM_SEP_STATUS_BEGIN = 0;
    public static final int _EM_SEP_STATUS_BE_UNDERWAY = 3;
    public static final int _EM_SEP_STATUS_CAN_SIGN_IN = 1;
    public static final int _EM_SEP_STATUS_END = 6;
    public static final int _EM_SEP_STATUS_OVER = 5;
    public static final int _EM_SEP_STATUS_PRE_GAMING = 2;
    public static final int _EM_SEP_STATUS_RESULT_SETTLEMENT = 4;
}
