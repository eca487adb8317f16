/*
 * Int constants for individual-play configuration types. BEGIN 0 and END 6 enclose the real values
 * 1 to 5, so a value is one of them when it is strictly between the two bounds.
 */
package com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol;

import java.io.Serializable;

public final class EElpIndivPlayConfType implements Serializable {

    public static final int _EM_ELP_INDIV_PLAY_CONFIG_TYPE_BEGIN = 0;
    public static final int _EM_ELP_INDIV_PLAY_CONFIG_TYPE_LEVEL = 1;
    public static final int _EM_ELP_INDIV_PLAY_CONFIG_TYPE_GAME_MODE = 2;
    public static final int _EM_ELP_INDIV_PLAY_CONFIG_TYPE_HERO = 3;
    public static final int _EM_ELP_INDIV_PLAY_CONFIG_TYPE_TEAM_NUM = 4;
    public static final int _EM_ELP_INDIV_PLAY_CONFIG_TYPE_SCORE_COND = 5;
    public static final int _EM_ELP_INDIV_PLAY_CONFIG_TYPE_END = 6;
}
