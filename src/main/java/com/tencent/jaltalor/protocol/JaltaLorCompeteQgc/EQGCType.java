/*
 * Int codes 0 to 2 for the QGC type, named CUSTOM, SURVIVAL and OTHER.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import java.io.Serializable;

public final class EQGCType implements Serializable {
    public static final int _EM_CUSTOM = 0;
    public static final int _EM_SURVIVAL = 1;
    public static final int _EM_OTHER = 2;
}
