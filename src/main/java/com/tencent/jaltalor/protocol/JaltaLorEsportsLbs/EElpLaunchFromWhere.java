package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import java.io.Serializable;

/**
 * 启动平台(发起赛事)
 */
public final class EElpLaunchFromWhere
        implements Serializable {
    /**
     * 初始值
     */
    public static final int _EM_ELP_LAUNCH_FROM_BEGIN = 0;
    /**
     * 来自APP
     */
    public static final int _EM_ELP_LAUNCH_FROM_APP = 1;
    /**
     * 来自网页
     */
    public static final int _EM_ELP_LAUNCH_FROM_WEB = 2;
    /**
     * 结尾
     */
    public static final int _EM_ELP_LAUNCH_FROM_END = 3;
}
