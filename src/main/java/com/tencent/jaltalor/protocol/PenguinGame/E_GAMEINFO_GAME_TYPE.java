/*
 * Integer codes for a game info type, held as int constants.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class E_GAMEINFO_GAME_TYPE implements Serializable {
    public static final int _E_GAMEINFO_GAME_TYPE_IFC_WHITE = 2;
    public static final int _E_GAMEINFO_GAME_TYPE_NORMAL = 0;
    public static final int _E_GAMEINFO_GAME_TYPE_OPER_WHITE = 1;
}
