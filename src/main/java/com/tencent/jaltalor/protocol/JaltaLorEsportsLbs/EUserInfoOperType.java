/*
 * Int codes that choose whether a user-info operation reads or updates the record, with START and
 * END around values 1 and 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import java.io.Serializable;

public final class EUserInfoOperType
        implements Serializable {
    /**
     * 起始值
     */
    public static final int _EM_ELP_ESPORT_UINFO_START = 0;
    /**
     * 用户信息获取
     */
    public static final int _EM_ELP_ESPORT_UINFO_GET = 1;
    /**
     * 用户信息修改
     */
    public static final int _EM_ELP_ESPORT_UINFO_UPDATE = 2;
    /**
     * 结尾
     */
    public static final int _EM_ELP_ESPORT_UINFO_END = 3;
}
