package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import java.io.Serializable;

/**
 * 单人赛赛制
 */
public final class EElpIndivRaceType
        implements Serializable {
    /**
     * 起始值
     */
    public static final int _EM_ELP_INDIV_RACE_TYPE_BEGIN = 0;
    /**
     * 积分制
     */
    public static final int _EM_ELP_INDIV_RACE_TYPE_INTEGRAL = 1;
    /**
     * 擂台制
     */
    public static final int _EM_ELP_INDIV_RACE_TYPE_SRT_ARENA = 2;
    /**
     * 结尾
     */
    public static final int _EM_ELP_INDIV_RACE_TYPE_SRT_END = 3;
}
