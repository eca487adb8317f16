/*
 * Int codes for tournament status: 1 UNDER_GOING, 2 END and 3 NOT_START; none of them is 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import java.io.Serializable;

public final class ETournamentStatus implements Serializable {
    public static final int _EM_UNDER_GOING = 1;
    public static final int _EM_END = 2;
    public static final int _EM_NOT_START = 3;
}
