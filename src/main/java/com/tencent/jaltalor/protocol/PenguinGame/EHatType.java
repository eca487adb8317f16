/*
 * Int codes for hat types, DEFAULT 0 and BECKONING_PAIR 1.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class EHatType implements Serializable {
    public static final int _E_HAT_TYPE_BECKONING_PAIR = 1;
    public static final int _E_HAT_TYPE_DEFAULT = 0;
}
