/*
 * Integer constants for three list modes, all as 0, categories only as 1 and games only as 2, each
 * held in a static final field.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameInfo;

import java.io.Serializable;

public final class EGameCategoryListType implements Serializable {
    public static final int _EM_GAME_LIST_All = 0;
    public static final int _EM_GAME_LIST_Category_Only = 1;
    public static final int _EM_GAME_LIST_Game_Only = 2;
}
