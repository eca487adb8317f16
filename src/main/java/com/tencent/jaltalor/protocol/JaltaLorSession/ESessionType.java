/*
 * Two named int session-type codes, DEFAULT 0 and MINIAPP 1, so a zero int matches DEFAULT.
 */
package com.tencent.jaltalor.protocol.JaltaLorSession;

import java.io.Serializable;

public final class ESessionType implements Serializable {
    public static final int _EM_SESSION_TYPE_DEFAULT = 0;
    public static final int _EM_SESSION_TYPE_MINIAPP = 1;

    public ESessionType() {
    }
}
