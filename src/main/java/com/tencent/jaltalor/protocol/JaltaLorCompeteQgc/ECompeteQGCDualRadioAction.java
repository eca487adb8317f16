/*
 * Int codes 1, 2 and 3, named NEWER, OLDER and NEWEST radio actions; the class holds no instance
 * state.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import java.io.Serializable;

public final class ECompeteQGCDualRadioAction implements Serializable {
    public static final int _E_COMPETEQGC_DUAL_RADIO_NEWER = 1;
    public static final int _E_COMPETEQGC_DUAL_RADIO_OLDER = 2;
    public static final int _E_COMPETEQGC_DUAL_RADIO_NEWEST = 3;
}
