/*
 * Int codes for the team rank rule: WIN 1 and WINRATE 2.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class ECompeteQgcDbTeamRankRule implements Serializable {
    public static final int _E_COMPETEQGC_DB_TEAMRANK_WIN = 1;
    public static final int _E_COMPETEQGC_DB_TEAMRANK_WINRATE = 2;
}
