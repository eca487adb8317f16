/*
 * Holds int codes for task type, subtype and status as public compile-time constants. Type codes
 * start at 1, while subtype and status codes start at 0, so a zero-initialized int field reads as
 * the normal subtype and the initial status.
 */
package com.tencent.jaltalor.data.model.task;

public class TaskConstant {

  public final static int TASK_TYPE_CHANNEL = 1;            // 房间任务
  public final static int TASK_TYPE_PERSONAL = 2;           // 个人任务

  public final static int TASK_SUBTYPE_NORMAL = 0;          // 普通任务
  public final static int TASK_SUBTYPE_SVIP_LOGIN = 1;      // 黄金Svip进房登陆插卡

  public final static int TASK_STATUS_INIT = 0;             // 任务：初始状态（未完成）
  public final static int TASK_STATUS_DONE = 1;             // 任务：已经满足条件，领取礼物
  public final static int TASK_STATUS_GIFT_GET = 2;         // 任务：已经领取
  public final static int TASK_STATUS_RECEIVE_GIFT = 3;     // 任务：礼物已经全部领取
  public final static int TASK_STATUS_GIFT_NONE = 4;        // 任务：无可用礼物
}
