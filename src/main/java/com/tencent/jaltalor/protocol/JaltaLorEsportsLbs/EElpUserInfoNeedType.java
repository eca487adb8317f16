package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import java.io.Serializable;

/**
 * 用户需提交的信息类型
 */
public final class EElpUserInfoNeedType
        implements Serializable {
    /**
     * 起始值
     */
    public static final int _EM_ELP_USER_INFO_NEED_BEGIN = 0;
    /**
     * 手机号
     */
    public static final int _EM_ELP_USER_INFO_NEED_MOBILE = 1;
    /**
     * 真实姓名
     */
    public static final int _EM_ELP_USER_INFO_NEED_REAL_NAME = 2;
    /**
     * 身份证号
     */
    public static final int _EM_ELP_USER_INFO_NEED_ID_NUMBER = 4;
    /** 结尾 */
    public static final int _EM_ELP_USER_INFO_NEED_END = 5;
}
