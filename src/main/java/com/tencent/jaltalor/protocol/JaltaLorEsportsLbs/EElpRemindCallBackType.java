package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import java.io.Serializable;

/**
 * 提醒回调类型
 */
public final class EElpRemindCallBackType
        implements Serializable {
    /**
     * 赛事即将开始
     */
    public static final int _EM_ELP_CALLBACK_ESPORT_COMMING = 1;
    /**
     * 赛事开始
     */
    public static final int _EM_ELP_CALLBACK_ESPORT_START = 2;
}
