package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import java.io.Serializable;

/**
 * 赛事类型
 */
public final class EElpSportType
        implements Serializable {
    /**
     * 未明确
     */
    public static final int _EM_ELP_TYPE_UNKOWN = 0;
    /**
     * 团队赛
     */
    public static final int _EM_ELP_TYPE_TEAM = 1;
    /**
     * 单人赛
     */
    public static final int _EM_ELP_TYPE_INDIVIDUAL = 2;
    /**
     * 结尾
     */
    public static final int _EM_ELP_TYPE_END = 3;
}
