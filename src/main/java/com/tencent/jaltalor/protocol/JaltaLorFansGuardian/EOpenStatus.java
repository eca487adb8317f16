/*
 * Holds three int status codes, 0 to 2, as constants. The class has no instances or methods.
 */
package com.tencent.jaltalor.protocol.JaltaLorFansGuardian;

import java.io.Serializable;

public final class EOpenStatus implements Serializable {
    public static final int _EM_NOT_OPEN = 0;

    public static final int _EM_OPEN_ACTIVE = 1;

    public static final int _EM_OPEN_EXPIRE = 2;
}
