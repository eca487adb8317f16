/*
 * Integer codes for in-game event IDs, held as int constants in a serializable class.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class E_EVENT_ID implements Serializable {
    /**
     * The codes form groups by hundreds: 1002 to 1005 for multi-kills, 1100 to 1107 for first
     * blood, shutdown and the combo kills, and 1200 for battle start; NONE is 0.
     */
    public static final int _E_EVENT_ID_BATTLE_START = 1200;
    public static final int _E_EVENT_ID_COMBO_KILL_FIVE = 1105;
    public static final int _E_EVENT_ID_COMBO_KILL_FOUR = 1104;
    /**
     * The combo kill codes run from ONE at 1102 up to SEVEN at 1107, so ONE sits right after
     * SHUTDOWN (1101).
     */
    public static final int _E_EVENT_ID_COMBO_KILL_ONE = 1102;
    public static final int _E_EVENT_ID_COMBO_KILL_SEVEN = 1107;
    public static final int _E_EVENT_ID_COMBO_KILL_SIX = 1106;
    public static final int _E_EVENT_ID_COMBO_KILL_THREE = 1103;
    public static final int _E_EVENT_ID_DOUBLE_KILL = 1002;
    public static final int _E_EVENT_ID_FIRST_BLOOD = 1100;
    public static final int _E_EVENT_ID_NONE = 0;
    public static final int _E_EVENT_ID_PENTA_KILL = 1005;
    public static final int _E_EVENT_ID_QUADRA_KILL = 1004;
    public static final int _E_EVENT_ID_SHUTDOWN = 1101;
    public static final int _E_EVENT_ID_TRIPLE_KILL = 1003;
}
