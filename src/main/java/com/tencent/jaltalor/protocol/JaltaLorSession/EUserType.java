/*
 * Named int user-type codes with exactly one constant for each value from 0 through 8. They are
 * declared in name order, not value order, so check by value before adding a new code.
 */
package com.tencent.jaltalor.protocol.JaltaLorSession;

import java.io.Serializable;

public final class EUserType implements Serializable {
    public static final int _EM_USER_TYPE_ASSISTANT = 5;
    public static final int _EM_USER_TYPE_MQQ = 3;
    public static final int _EM_USER_TYPE_QQZone = 8;
    public static final int _EM_USER_TYPE_REG = 0;
    public static final int _EM_USER_TYPE_SDK = 4;
    public static final int _EM_USER_TYPE_SKEY = 6;
    public static final int _EM_USER_TYPE_VISITOR = 1;
    public static final int _EM_USER_TYPE_WXOA = 2;
    public static final int _EM_USER_TYPE_WXWEB = 7;

    public EUserType() {
    }
}
