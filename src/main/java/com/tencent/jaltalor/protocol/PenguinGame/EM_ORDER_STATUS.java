/*
 * Int codes for order status: positive 1 to 3 for NEED_CONFIRM, IN_PROGRESS and FINISHED, and
 * negative -1 and -2 for CANCELED and REJECT.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class EM_ORDER_STATUS implements Serializable {
    public static final int _EM_ORDER_STATUS_CANCELED = -1;
    public static final int _EM_ORDER_STATUS_FINISHED = 3;
    public static final int _EM_ORDER_STATUS_IN_PROGRESS = 2;
    public static final int _EM_ORDER_STATUS_NEED_CONFIRM = 1;
    public static final int _EM_ORDER_STATUS_REJECT = -2;
}
