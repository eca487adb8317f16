/*
 * Int codes for where a medal was obtained; BEGIN 0 and END 3 enclose the two real sources, QQ_VIP
 * 1 and AMS 2.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import java.io.Serializable;

/**
 * 勋章获取途径
 */
public final class EMedalActSourceType implements Serializable {
    public static final int _EM_MEDAL_ACT_SOURCE_TYPE_AMS = 2;
    public static final int _EM_MEDAL_ACT_SOURCE_TYPE_BEGIN = 0;
    public static final int _EM_MEDAL_ACT_SOURCE_TYPE_END = 3;
    public static final int _EM_MEDAL_ACT_SOURCE_TYPE_QQ_VIP = 1;
}
