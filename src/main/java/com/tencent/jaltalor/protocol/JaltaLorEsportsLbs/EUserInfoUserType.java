package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import java.io.Serializable;

/**
 * 用户所持有的身份类型
 */
public final class EUserInfoUserType
        implements Serializable {
    /**
     * 起始值
     */
    public static final int _EM_ELP_ESPORT_USER_START = 0;
    /**
     * 队长
     */
    public static final int _EM_ELP_ESPORT_USER_LEADER = 1;
    /**
     * 队员
     */
    public static final int _EM_ELP_ESPORT_USER_MEMBER = 2;
    /**
     * 结尾
     */
    public static final int _EM_ELP_ESPORT_USER_END = 3;
}
