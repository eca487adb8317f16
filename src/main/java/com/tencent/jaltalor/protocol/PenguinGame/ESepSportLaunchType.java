/*
 * Integer codes for how a sport is launched, held as int constants.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class ESepSportLaunchType implements Serializable {
    public static final int _EM_SPORT_LAUNCH_TYPE_END = 3;
    public static final int _EM_SPORT_LAUNCH_TYPE_FOLK = 1;
    public static final int _EM_SPORT_LAUNCH_TYPE_OFFICIAL = 2;
    /**
     * 0 is also Java's default for an unset int, so an int field never assigned reads as UNKOWN.
     */
    public static final int _EM_SPORT_LAUNCH_TYPE_UNKOWN = 0;
}
