/*
 * Int codes 1 to 4 for the index banner type, named DUAL, LIVE_HOUSE, URL and TOURNAMENT_LIST; no
 * code here is 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import java.io.Serializable;

public final class ECompeteQGCIndexBannerType implements Serializable {
    public static final int _E_COMPETEQGC_INDEX_BANNER_DUAL = 1;
    public static final int _E_COMPETEQGC_INDEX_BANNER_LIVE_HOUSE = 2;
    public static final int _E_COMPETEQGC_INDEX_BANNER_URL = 3;
    public static final int _E_COMPETEQGC_INDEX_BANNER_TOURNAMENT_LIST = 4;
}
