/*
 * Declares five int status codes. _E_COMPETE_STATUS_NOT_NONE is 0, and each other code is a
 * distinct power of two: 1, 2, 4 and 8.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompete;

import java.io.Serializable;

public final class ECompeteStatus implements Serializable {
    public static final int _E_COMPETE_STATUS_NOT_NONE = 0;
    public static final int _E_COMPETE_STATUS_NOT_STARTED = 1;
    public static final int _E_COMPETE_STATUS_OVER = 8;
    public static final int _E_COMPETE_STATUS_PROCESSING = 2;
    public static final int _E_COMPETE_STATUS_SETTLEMENT = 4;
}
