/*
 * Two integer codes, 0 and 1, that tell a push message body from a command body.
 */
package com.tencent.jaltalor.protocol.JaltaLorPushDefine;

import java.io.Serializable;

public final class EPushBodyType implements Serializable {
    public static final int _EM_PUSH_BODY_MSG = 0;

    public static final int _EM_PUSH_BODY_CMD = 1;
}
