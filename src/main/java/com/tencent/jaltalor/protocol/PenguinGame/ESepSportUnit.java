/*
 * Integer codes for the unit a sport is played by, held as int constants.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class ESepSportUnit implements Serializable {
    public static final int _EM_SPORT_UNIT_END = 3;
    public static final int _EM_SPORT_UNIT_INDIVIDUAL = 1;
    public static final int _EM_SPORT_UNIT_TEAM = 2;
    public static final int _EM_SPORT_UNIT_UNKOWN = 0;
}
