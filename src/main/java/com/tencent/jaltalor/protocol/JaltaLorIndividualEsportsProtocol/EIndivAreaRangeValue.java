/*
 * Plain int constants for area range values, numbered 1 to 3; nothing is defined for 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol;

import java.io.Serializable;

public final class EIndivAreaRangeValue implements Serializable {

    public static final int _EM_COUNTRYWIDE_RANGE_VALUE = 1;
    public static final int _EM_PROVINCE_RANGE_VALUE = 2;
    public static final int _EM_CITY_RANGE_VALUE = 3;
}
