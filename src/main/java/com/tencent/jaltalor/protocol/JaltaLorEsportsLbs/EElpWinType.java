package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import java.io.Serializable;

/**
 * 胜负制类型
 */
public final class EElpWinType
        implements Serializable {
    /**
     * 开始值
     */
    public static final int _EM_ELP_WT_BEGIN = 0;
    /**
     * 1局1胜
     */
    public static final int _EM_ELP_WT_ONE_WINS_IN_ONE = 1;
    /**
     * 3局2胜
     */
    public static final int _EM_ELP_WT_TOW_WINS_IN_THREE = 3;
    /**
     * 5局3胜
     */
    public static final int _EM_ELP_WT_THREE_WINS_IN_FIVE = 5;
    /**
     * 7局4胜
     */
    public static final int _EM_ELP_WT_FOUR_WINS_IN_SEVEN = 7;
    /**
     * 结尾
     */
    public static final int _EM_ELP_WT_END = 8;
}
