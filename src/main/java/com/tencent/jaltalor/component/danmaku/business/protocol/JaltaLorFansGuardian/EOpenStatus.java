/*
 * Integer status codes with three values, 0, 1 and 2, kept as int constants rather than an enum.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian;

import java.io.Serializable;

public final class EOpenStatus implements Serializable
{
    public static final int _EM_NOT_OPEN = 0;
    public static final int _EM_OPEN_ACTIVE = 1;
    public static final int _EM_OPEN_EXPIRE = 2;
}
