/*
 * Integer codes for red-path task sequence types (0 unknown, 1 global, 2 private); like its
 * sibling, it carries only constants.
 */
package com.tencent.jaltalor.protocol.JaltaLorRedPathCenter;

import java.io.Serializable;

public final class EM_RED_PATH_TASK_TYPE implements Serializable {
    public static final int _EM_RED_PATH_TASK_SEQUENCE_TYPE_GLOBAL = 1;
    public static final int _EM_RED_PATH_TASK_SEQUENCE_TYPE_PRIVATE = 2;
    public static final int _EM_RED_PATH_TASK_SEQUENCE_TYPE_UNKNOWN = 0;
}
