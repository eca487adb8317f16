/*
 * Int codes for a medal wear action, SET 1 and UNSET 2, enclosed by BEGIN 0 and END 3.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import java.io.Serializable;

/**
 * 佩戴勋章操作类型
 */
public final class ESetMedalActionType implements Serializable {
    public static final int _EM_SET_MEDAL_ACTION_TYPE_BEGIN = 0;
    public static final int _EM_SET_MEDAL_ACTION_TYPE_END = 3;
    public static final int _EM_SET_MEDAL_ACTION_TYPE_SET = 1;
    public static final int _EM_SET_MEDAL_ACTION_TYPE_UNSET = 2;
}
