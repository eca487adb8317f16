/*
 * Int codes 0 to 2 for a dual's state, named NOT_BEGIN, STARTED and ENDED.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import java.io.Serializable;

public final class ECompeteQGCDualState implements Serializable {
    public static final int _EM_COMPETEQGC_DUAL_NOT_BEGIN = 0;
    public static final int _EM_COMPETEQGC_DUAL_STARTED = 1;
    public static final int _EM_COMPETEQGC_DUAL_ENDED = 2;
}
