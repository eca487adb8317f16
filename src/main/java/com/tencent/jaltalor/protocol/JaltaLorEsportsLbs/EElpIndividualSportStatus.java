package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import java.io.Serializable;

/**
 * 单人赛状态
 */

public final class EElpIndividualSportStatus
        implements Serializable {
    /**
     * 开始
     */
    public static final int _EM_ELP_INDVI_STATUS_BEGIN = 0;
    /**
     * 等待
     */
    public static final int _EM_ELP_INDVI_STATUS_WAITE = 1;
    /**
     * 报名
     */
    public static final int _EM_ELP_INDVI_STATUS_SIGN = 2;
    /**
     * 开始比赛
     */
    public static final int _EM_ELP_INDVI_STATUS_START = 4;
    /**
     * 结束
     */
    public static final int _EM_ELP_INDVI_STATUS_OVER = 8;
    /**
     * 结尾
     */
    public static final int _EM_ELP_INDVI_STATUS_END = 9;
}
