/*
 * Five int constants, 0 through 4, name task status codes. The class holds only these values and
 * declares no instances or methods.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPresent;

import java.io.Serializable;

public final class ETaskStatus implements Serializable {
    public static final int _E_TASK_STATUS_DONE = 1;
    public static final int _E_TASK_STATUS_GIFT_GET = 2;
    public static final int _E_TASK_STATUS_GIFT_GOT = 3;
    public static final int _E_TASK_STATUS_GIFT_NO_LEFT = 4;
    public static final int _E_TASK_STATUS_NOT_DONE = 0;
}
