/*
 * Major status codes for a MultiPK game: MATCHING 10 and MATCH_FAIL 20 lie in the low range, the
 * JL stages step by ten from 1010 to 1030, and END 1031 is one above the highest code.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class EMultiPKGameMajorStatus implements Serializable {
    public static final int _EM_MP_GAME_MAJOR_STATUS_BEGIN = 0;
    public static final int _EM_MP_GAME_MAJOR_STATUS_END = 1031;
    public static final int _EM_MP_GAME_MAJOR_STATUS_JL_END = 1030;
    public static final int _EM_MP_GAME_MAJOR_STATUS_JL_UNDERWAY = 1020;
    public static final int _EM_MP_GAME_MAJOR_STATUS_JL_WARMING_UP = 1010;
    public static final int _EM_MP_GAME_MAJOR_STATUS_MATCHING = 10;
    public static final int _EM_MP_GAME_MAJOR_STATUS_MATCH_FAIL = 20;
}
