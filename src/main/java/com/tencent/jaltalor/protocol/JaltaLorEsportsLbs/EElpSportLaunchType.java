package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import java.io.Serializable;

/**
 * 赛事发起类型
 */
public final class EElpSportLaunchType
        implements Serializable {
    /**
     * 未明确
     */
    public static final int _EM_ELP_LAUNCH_TYPE_UNKOWN = 0;
    /**
     * 民间
     */
    public static final int _EM_ELP_LAUNCH_TYPE_FOLK = 1;
    /**
     * 官方
     */
    public static final int _EM_ELP_LAUNCH_TYPE_OFFICIAL = 2;
    /**
     * 结尾
     */
    public static final int _EM_ELP_LAUNCH_TYPE_END = 3;
}
