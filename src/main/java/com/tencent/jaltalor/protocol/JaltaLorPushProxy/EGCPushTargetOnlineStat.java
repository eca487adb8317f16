/*
 * Defines the online-status filter codes 0, 1 and 2 for push targets as int constants.
 */
package com.tencent.jaltalor.protocol.JaltaLorPushProxy;

import java.io.Serializable;

public final class EGCPushTargetOnlineStat implements Serializable {
    public static final int _EM_GC_PUSH_STAT_ALL = 0;
    public static final int _EM_GC_PUSH_STAT_ONLINE = 1;
    public static final int _EM_GC_PUSH_STAT_OFFLINE = 2;
}
