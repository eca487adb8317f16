/*
 * Holds the integers 0, 1 and 2 as named period type constants, with no instance state or methods.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompete;

import java.io.Serializable;

public final class SCompeteIFPeriodType implements Serializable {
    public static final int _EM_COMPETEIF_PERIOD_TYPE_DISPLAY_CHAMPION = 2;
    public static final int _EM_COMPETEIF_PERIOD_TYPE_DISPLAY_ONLY = 1;
    public static final int _EM_COMPETEIF_PERIOD_TYPE_NORM = 0;
}
