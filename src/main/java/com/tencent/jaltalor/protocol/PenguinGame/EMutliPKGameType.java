/*
 * Game type codes for MultiPK: JL 1, between BEGIN 0 and END 2.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class EMutliPKGameType implements Serializable {
    public static final int _EMP_MP_GAME_TYPE_BEGIN = 0;
    public static final int _EMP_MP_GAME_TYPE_END = 2;
    public static final int _EMP_MP_GAME_TYPE_JL = 1;
}
