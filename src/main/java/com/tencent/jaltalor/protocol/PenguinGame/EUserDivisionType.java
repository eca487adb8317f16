/*
 * Integer codes for a user division, held as int constants in a serializable class.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class EUserDivisionType implements Serializable {
    /**
     * Within each tier the suffix runs against the number: BRONZE3 is 1, BRONZE2 is 2 and BRONZE1
     * is 3, and the same holds for SILVER (4 to 6), GOLD (7 to 9), PLATNUM (10 to 12) and DIAMOND
     * (13 to 15).
     */
    public static final int _EM_DIVISION_TYPE_BRONZE1 = 3;
    public static final int _EM_DIVISION_TYPE_BRONZE2 = 2;
    public static final int _EM_DIVISION_TYPE_BRONZE3 = 1;
    /**
     * CHALLENGER (17) is the largest code, one above MASTER (16), and COMMON is 0.
     */
    public static final int _EM_DIVISION_TYPE_CHALLENGER = 17;
    public static final int _EM_DIVISION_TYPE_COMMON = 0;
    public static final int _EM_DIVISION_TYPE_DIAMOND1 = 15;
    public static final int _EM_DIVISION_TYPE_DIAMOND2 = 14;
    public static final int _EM_DIVISION_TYPE_DIAMOND3 = 13;
    public static final int _EM_DIVISION_TYPE_GOLD1 = 9;
    public static final int _EM_DIVISION_TYPE_GOLD2 = 8;
    public static final int _EM_DIVISION_TYPE_GOLD3 = 7;
    public static final int _EM_DIVISION_TYPE_MASTER = 16;
    public static final int _EM_DIVISION_TYPE_PLATNUM1 = 12;
    public static final int _EM_DIVISION_TYPE_PLATNUM2 = 11;
    public static final int _EM_DIVISION_TYPE_PLATNUM3 = 10;
    public static final int _EM_DIVISION_TYPE_SILVER1 = 6;
    public static final int _EM_DIVISION_TYPE_SILVER2 = 5;
    public static final int _EM_DIVISION_TYPE_SILVER3 = 4;
}
