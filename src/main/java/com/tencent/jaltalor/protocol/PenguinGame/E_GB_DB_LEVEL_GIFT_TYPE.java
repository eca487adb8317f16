/*
 * Integer codes for a level gift type, held as int constants.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class E_GB_DB_LEVEL_GIFT_TYPE implements Serializable {
    /**
     * The codes run from 1 to 5 with none for 0, so an unset int field matches none of them.
     */
    public static final int _E_GB_DB_LEVEL_GIFT_TYPE_BUY_BOOK = 1;
    public static final int _E_GB_DB_LEVEL_GIFT_TYPE_FIXED_LEVEL = 3;
    public static final int _E_GB_DB_LEVEL_GIFT_TYPE_LOGIN_GIFT = 4;
    public static final int _E_GB_DB_LEVEL_GIFT_TYPE_PER_LEVEL = 2;
    public static final int _E_GB_DB_LEVEL_GIFT_TYPE_URL = 5;
}
