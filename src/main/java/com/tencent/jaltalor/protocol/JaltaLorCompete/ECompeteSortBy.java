/*
 * Declares three int sort-order codes with values 1 to 3, listed here out of numeric order.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompete;

import java.io.Serializable;

public final class ECompeteSortBy implements Serializable {
    public static final int _E_COMPETE_SORT_BY_AWARD_MONEY = 2;
    public static final int _E_COMPETE_SORT_BY_JOIN_COUNT = 3;
    public static final int _E_COMPETE_SORT_BY_START_TIME = 1;
}
