/*
 * Defines integer codes 0, 1 and 2 as static constants, with no instance fields or methods.
 */
package com.tencent.jaltalor.protocol.JaltaLorBarrage;

import java.io.Serializable;

public final class EColorBarrageStatus implements Serializable {
    public static final int _E_CBS_ColorLocked = 1;
    public static final int _E_CBS_ColorQuotaClean = 2;
    public static final int _E_CBS_ColorUnlock = 0;
}
