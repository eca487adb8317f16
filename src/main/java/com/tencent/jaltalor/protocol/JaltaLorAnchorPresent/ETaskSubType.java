/*
 * Two int codes for task sub-types, 0 and 1, kept as plain constants.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPresent;

import java.io.Serializable;

public final class ETaskSubType implements Serializable {
    public static final int _E_TASK_SUB_TYPE_NORMAL = 0;
    public static final int _E_TASK_SUB_TYPE_SVIP_LOGIN = 1;
}
