/*
 * Integer codes naming a login provider (none, QQ or WX), held as plain int constants rather than
 * an enum.
 */
package com.tencent.jaltalor.protocol.JaltaLorLogin;

import java.io.Serializable;

public final class ELoginType implements Serializable {
    public static final int _EM_LOGIN_TYPE_NONE = 0;
    public static final int _EM_LOGIN_TYPE_QQ = 1;
    public static final int _EM_LOGIN_TYPE_WX = 2;
}
