/*
 * Game type codes held as int constants rather than an enum, so they can travel as plain ints.
 */
package com.tencent.jaltalor.protocol.JaltaLorArea;

import java.io.Serializable;

public final class EGameType implements Serializable {
    public static final int _EM_GAME_TYPE_MOBILE = 1;
    public static final int _EM_GAME_TYPE_NONE = 0;
    public static final int _EM_GAME_TYPE_PC = 2;
}
