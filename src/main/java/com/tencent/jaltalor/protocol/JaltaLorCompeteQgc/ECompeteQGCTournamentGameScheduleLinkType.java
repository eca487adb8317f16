/*
 * Int codes 0 to 2 for a schedule link type, named NORMAL, URL and LIVE_HOUSE, with NORMAL at 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import java.io.Serializable;

public final class ECompeteQGCTournamentGameScheduleLinkType implements Serializable {
    public static final int _E_COMPETEQGC_SCHEDULE_LINK_NORMAL = 0;
    public static final int _E_COMPETEQGC_SCHEDULE_LINK_URL = 1;
    public static final int _E_COMPETEQGC_SCHEDULE_LINK_LIVE_HOUSE = 2;
}
