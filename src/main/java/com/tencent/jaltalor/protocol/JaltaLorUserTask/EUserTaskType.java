/*
 * Integer codes for task categories, numbered 1 to 7 with no zero. Codes 4 and 7 both name the fan
 * task, and 7 is marked as its newer variant.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import java.io.Serializable;

public final class EUserTaskType implements Serializable {
    public static final int _EM_USER_TASK_TYPE_NORMAL = 1;// 用户常规任务
    public static final int _EM_USER_TASK_TYPE_ANCHOR = 2;// 主播任务
    public static final int _EM_USER_TASK_TYPE_GAME = 3;// 游戏任务
    public static final int _EM_USER_TASK_TYPE_FG = 4;// 点点粉任务
    public static final int _EM_USER_TASK_TYPE_GC_GIFT = 5;// 应援团任务
    public static final int _EM_USER_TASK_TYPE_NEWCOMER = 6;// 新手任务
    public static final int _EM_USER_TASK_TYPE_NEW_FG = 7;// 新版本点点粉任务
}
