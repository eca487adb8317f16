/*
 * Integer codes for a sport type, held as int constants.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class ESepSportType implements Serializable {
    public static final int _EM_SPORT_TYPE_ELIMINATION = 1;
    /**
     * END (4) is one past the highest real code, INTEGRAL (3).
     */
    public static final int _EM_SPORT_TYPE_END = 4;
    public static final int _EM_SPORT_TYPE_FIGHT_WITH = 2;
    public static final int _EM_SPORT_TYPE_INTEGRAL = 3;
    public static final int _EM_SPORT_TYPE_UNKOWN = 0;
}
