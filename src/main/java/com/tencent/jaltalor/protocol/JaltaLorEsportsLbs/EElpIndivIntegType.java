package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import java.io.Serializable;

/**
 * 单人赛积分类型
 */
public final class EElpIndivIntegType
        implements Serializable {
    /**
     * 起始值
     */
    public static final int _EM_ELP_INDIV_ITG_TYPE_BEGIN = 0;
    /**
     * 人头数
     */
    public static final int _EM_ELP_INDIV_ITG_TYPE_HEADCOUNT = 1;
    /**
     * MVP次数
     */
    public static final int _EM_ELP_INDIV_ITG_TYPE_MVPCOUNT = 2;
    /**
     * 击杀数
     */
    public static final int _EM_ELP_INDIV_ITG_TYPE_KILLCOUNT = 3;
    /**
     * 胜场数
     */
    public static final int _EM_ELP_INDIV_ITG_TYPE_WINCOUNT = 4;
    /**
     * 结尾
     */
    public static final int _EM_ELP_INDIV_ITG_TYPE_END = 5;
}
