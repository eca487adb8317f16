package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import java.io.Serializable;

/**
 * 赛事主办方类型
 */
public final class EElpOrganizerType
        implements Serializable {
    /**
     * 开始值
     */
    public static final int _EM_ELP_ORGANIZER_TYPE_BEGIN = 0;
    /**
     * 官方账号
     */
    public static final int _EM_ELP_ORGANIZER_TYPE_OFFICIAL = 1;
    /**
     * 商户
     */
    public static final int _EM_ELP_ORGANIZER_TYPE_BUSINESS = 2;
    /**
     * POI
     */
    public static final int _EM_ELP_ORGANIZER_TYPE_POI = 3;
    /**
     * 结尾
     */
    public static final int _EM_ELP_ORGANIZER_TYPE_END = 4;
}
