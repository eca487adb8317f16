/*
 * Defines the push platform codes 0, 1 and 2 as int constants rather than as an enum type.
 */
package com.tencent.jaltalor.protocol.JaltaLorPushProxy;

import java.io.Serializable;

public final class EGCPushPlatformType implements Serializable {
    public static final int _EM_GC_PUSH_PLAT_ALL = 0;
    public static final int _EM_GC_PUSH_PLAT_IPH = 1;
    public static final int _EM_GC_PUSH_PLAT_ANDROID = 2;
}
