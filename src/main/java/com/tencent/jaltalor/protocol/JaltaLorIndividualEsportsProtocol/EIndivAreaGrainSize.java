/*
 * Plain int constants for area grain sizes, numbered 2, 3 and 4; no constant is defined for 0 or
 * 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol;

import java.io.Serializable;

public final class EIndivAreaGrainSize implements Serializable {

    public static final int _EM_PROVINCE_GRAIN_SIZE = 2;
    public static final int _EM_CITY_GRAIN_SIZE = 3;
    public static final int _EM_DISTRICT_GRAIN_SIZE = 4;
}
