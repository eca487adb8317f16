package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import java.io.Serializable;

/**
 * 赛事状态
 */
public final class EElpSportStatus
        implements Serializable {
    /**
     * 开始
     */
    public static final int _EM_ELP_STATUS_BEGIN = 0;
    /**
     * 可以报名
     */
    public static final int _EM_ELP_STATUS_CAN_SIGN_IN = 1;
    /**
     * 准备比赛，等待开赛
     */
    public static final int _EM_ELP_STATUS_PRE_GAMING = 2;
    /**
     * 比赛进行中
     */
    public static final int _EM_ELP_STATUS_BE_UNDERWAY = 3;
    /**
     * 比赛结果结算
     */
    public static final int _EM_ELP_STATUS_RESULT_SETTLEMENT = 4;
    /**
     * 比赛结束
     */
    public static final int _EM_ELP_STATUS_OVER = 5;
    /**
     * 单人赛，积分计算中
     */
    public static final int _EM_ELP_STATUS_INDIV_SCORING_STARTING = 1001;
    /**
     * 单人赛，积分计算中暂停
     */
    public static final int _EM_ELP_STATUS_INDIV_SCORING_PAUSE = 1002;
    /**
     * 结尾
     */
    public static final int _EM_ELP_STATUS_END = 1003;
}
