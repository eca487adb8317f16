/*
 * Named int login-type codes, declared out of numeric order (3 before 2), with 0 as the NONE
 * value.
 */
package com.tencent.jaltalor.protocol.JaltaLorSession;

import java.io.Serializable;

public final class ELoginType implements Serializable {
    public static final int _EM_LOGIN_TYPE_NONE = 0;
    public static final int _EM_LOGIN_TYPE_QQ = 1;
    public static final int _EM_LOGIN_TYPE_QQ_OM = 3;
    public static final int _EM_LOGIN_TYPE_WX = 2;

    public ELoginType() {
    }
}
