/*
 * Integer codes that describe a result outcome, held as int constants in a serializable class; the
 * constants are declared in name order, not in numeric order.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class ESepResultDescType implements Serializable {
    /**
     * BEGIN (0) and END (12) bracket the real codes 1 to 11, so adding a code past 11 means moving
     * END as well.
     */
    public static final int _EM_SEP_RESULT_DESC_TYPE_BEGIN = 0;
    public static final int _EM_SEP_RESULT_DESC_TYPE_END = 12;
    public static final int _EM_SEP_RESULT_DESC_TYPE_GAME_HAS_MISMATCH_PLAYERS = 9;
    public static final int _EM_SEP_RESULT_DESC_TYPE_GAME_HAS_NOT_TEAM_MEMBER = 8;
    public static final int _EM_SEP_RESULT_DESC_TYPE_GAME_HAS_NO_ENOUGH_PEOPLE = 7;
    public static final int _EM_SEP_RESULT_DESC_TYPE_GAME_NOT_START = 4;
    public static final int _EM_SEP_RESULT_DESC_TYPE_GAME_PLAYERS_NOT_ENOUGH = 10;
    public static final int _EM_SEP_RESULT_DESC_TYPE_HAS_GAME_RESULT = 5;
    public static final int _EM_SEP_RESULT_DESC_TYPE_HAS_NO_GAME_RESULT = 6;
    public static final int _EM_SEP_RESULT_DESC_TYPE_MATHING_ROOM = 3;
    /**
     * Code 1 sits between the BEGIN sentinel and ROUND_BYE (2) in numeric order.
     */
    public static final int _EM_SEP_RESULT_DESC_TYPE_NOMAL = 1;
    public static final int _EM_SEP_RESULT_DESC_TYPE_ROUND_BYE = 2;
    public static final int _EM_SEP_RESULT_DESC_TYPE_START_GAME_TOO_LATE = 11;
}
