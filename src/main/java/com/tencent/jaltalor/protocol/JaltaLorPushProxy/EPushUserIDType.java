/*
 * Defines codes 0, 1 and 2 that tell which kind of user identifier a push uses.
 */
package com.tencent.jaltalor.protocol.JaltaLorPushProxy;

import java.io.Serializable;

public final class EPushUserIDType implements Serializable {
    public static final int _EM_TYPE_UID = 0;
    public static final int _EM_TYPE_WID = 1;
    public static final int _EM_TYPE_TOKEN = 2;
}
