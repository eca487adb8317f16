/*
 * Integer codes for a jump type, held as int constants.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class E_JUMP_TYPE implements Serializable {
    public static final int _E_JUMP_TYPE_JUMP_H5 = 2;
    public static final int _E_JUMP_TYPE_NONE = 0;
    public static final int _E_JUMP_TYPE_SCREEN_PULL = 1;
}
