/*
 * Defines the push token type codes 1 to 4 as int constants; no constant in this class uses 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorPushProxy;

import java.io.Serializable;

public final class EPushTokenType implements Serializable {
    public static final int _EM_PUSH_TOKEN_TYPE_ANDROID = 1;
    public static final int _EM_PUSH_TOKEN_TYPE_IOS = 2;
    public static final int _EM_PUSH_TOKEN_TYPE_IOS_RDM = 3;
    public static final int _EM_PUSH_TOKEN_TYPE_IOS_DEV = 4;
}
