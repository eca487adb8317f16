package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import java.io.Serializable;

/**
 * 比赛结果类型
 */
public final class EElpSportResultType
        implements Serializable {
    /**
     * 起始值
     */
    public static final int _EM_ELP_SPORT_RESULT_TYPE_BEGIN = 0;
    /**
     * 轮空
     */
    public static final int _EM_ELP_SPORT_RESULT_TYPE_ROUND_BYE = 1;
    /**
     * 赢
     */
    public static final int _EM_ELP_SPORT_RESULT_TYPE_WIN = 2;
    /**
     * 输
     */
    public static final int _EM_ELP_SPORT_RESULT_TYPE_LOSE = 3;
    /**
     * 双方均负
     */
    public static final int _EM_ELP_SPORT_RESULT_TYPE_ALL_LOSE = 4;
    /**
     * 结尾
     */
    public static final int _EM_ELP_SPORT_RESULT_TYPE_END = 5;
}
