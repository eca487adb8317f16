/*
 * Int codes 0 and 1 for the radio owner type, named DUAL and LIVE_HOUSE.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import java.io.Serializable;

public final class ECompeteQGCDualRadioOwnerType implements Serializable {
    public static final int _E_COMPETEQGC_RADIO_OWNER_DUAL = 0;
    public static final int _E_COMPETEQGC_RADIO_OWNER_LIVE_HOUSE = 1;
}
