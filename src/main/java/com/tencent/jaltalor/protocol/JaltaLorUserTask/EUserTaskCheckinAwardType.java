/*
 * Integer codes for the kinds of check-in award, numbered 1 to 5. The class only holds constants,
 * so the codes travel as plain ints.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import java.io.Serializable;

public final class EUserTaskCheckinAwardType implements Serializable {
    public static final int _EM_USER_TASK_CHECK_AWARD_TYPE_GOLD = 1;// 黄豆
    public static final int _EM_USER_TASK_CHECK_AWARD_TYPE_EXP = 2;// 经验
    public static final int _EM_USER_TASK_CHECK_AWARD_TYPE_BACKPACK = 3;// 背包
    public static final int _EM_USER_TASK_CHECK_AWARD_TYPE_GAME = 4;// 游戏
    public static final int _EM_USER_TASK_CHECK_AWARD_TYPE_CASH = 5;// 现金
}
