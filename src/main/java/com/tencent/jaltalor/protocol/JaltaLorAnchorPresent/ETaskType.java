/*
 * Two int codes for task types, 1 and 2. No constant here has the value 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPresent;

import java.io.Serializable;

public final class ETaskType implements Serializable {
    public static final int _E_TASK_TYPE_CHANNEL = 1;
    public static final int _E_TASK_TYPE_PERSONAL = 2;
}
