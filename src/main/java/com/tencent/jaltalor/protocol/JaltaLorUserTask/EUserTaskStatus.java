/*
 * Integer codes for a user task's state, numbered 1 to 7 with no zero. An int field still at its
 * default of 0 therefore matches none of them.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import java.io.Serializable;

public final class EUserTaskStatus implements Serializable {
    public static final int _EM_USER_TASK_STATUS_READY = 1;//未领取奖励
    public static final int _EM_USER_TASK_STATUS_FG_RESTRICT = 2;//当天弹框用户任务分配数量限制
    public static final int _EM_USER_TASK_STATUS_GAME_REG_CHANNEL = 3;//游戏报名充能界面
    public static final int _EM_USER_TASK_STATUS_NOT_LOGIN = 4;// 未登录
    public static final int _EM_USER_TASK_STATUS_NOT_START = 5;// 任务未到达领取时间
    public static final int _EM_USER_TASK_STATUS_ACC_DAY = 6;// 已经签到n天
    public static final int _EM_USER_TASK_STATUS_HIDDEN = 7;// 隐藏
}
