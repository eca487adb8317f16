package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import java.io.Serializable;

/**
 * 赛事阶段赛制
 */
public final class EElpStageType
        implements Serializable {
    /**
     * 初始值
     */
    public static final int _EM_ELP_ST_BEGIN = 0;
    /**
     * 淘汰赛(一局定胜负)
     */
    public static final int _EM_ELP_ST_ONE_CHANCE = 1;
    /**
     * 结尾
     */
    public static final int _EM_ELP_ST_END = 2;
}
