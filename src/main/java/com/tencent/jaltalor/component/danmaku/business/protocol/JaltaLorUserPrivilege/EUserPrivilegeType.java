/*
 * Int codes for a privilege's kind, EXP 1, MEDAL 2 or EXP_AND_MEDAL 3, enclosed by BEGIN 0 and END
 * 4.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import java.io.Serializable;

/**
 * 用户特权类型
 */
public final class EUserPrivilegeType implements Serializable {
    public static final int _EM_PRIVILEGE_PROP_TYPE_BEGIN = 0;
    public static final int _EM_PRIVILEGE_PROP_TYPE_END = 4;
    public static final int _EM_PRIVILEGE_PROP_TYPE_EXP = 1;
    public static final int _EM_PRIVILEGE_PROP_TYPE_EXP_AND_MEDAL = 3;
    public static final int _EM_PRIVILEGE_PROP_TYPE_MEDAL = 2;
}
