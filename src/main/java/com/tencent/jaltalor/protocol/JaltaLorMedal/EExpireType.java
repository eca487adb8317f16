/*
 * Int expiry-type codes 0 through 5, kept as plain static constants rather than an enum; the
 * fields are not declared in numeric order.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import java.io.Serializable;

public final class EExpireType implements Serializable {
    public static final int _EM_EXPIRE_TYPE_APPOINT = 1;
    public static final int _EM_EXPIRE_TYPE_DAY = 2;
    public static final int _EM_EXPIRE_TYPE_ENDOF_TIME = 5;
    public static final int _EM_EXPIRE_TYPE_MONTH = 4;
    public static final int _EM_EXPIRE_TYPE_PERMANENT = 0;
    public static final int _EM_EXPIRE_TYPE_WEEK = 3;
}
