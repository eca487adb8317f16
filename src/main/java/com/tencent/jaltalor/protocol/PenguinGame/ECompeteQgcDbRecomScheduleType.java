/*
 * Two int codes for recommended schedule types, DUAL 1 and LIVE_HOUSE 2.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class ECompeteQgcDbRecomScheduleType implements Serializable {
    public static final int _E_COMPETEQGC_RECOM_SCHEDULE_DUAL = 1;
    public static final int _E_COMPETEQGC_RECOM_SCHEDULE_LIVE_HOUSE = 2;
}
