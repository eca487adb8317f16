/*
 * Tab flags whose values 1, 2 and 4 each set a different bit, so several can share one int, for
 * example 1|4 = 5.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class ECompeteQGCShowTabFlag implements Serializable {
    public static final int _EM_COMPETEQGC_BATTLE_HIGH_LIGHT = 2;
    public static final int _EM_COMPETEQGC_DUAL_BRIEF = 4;
    public static final int _EM_COMPETEQGC_DUAL_HISTORY = 1;
}
