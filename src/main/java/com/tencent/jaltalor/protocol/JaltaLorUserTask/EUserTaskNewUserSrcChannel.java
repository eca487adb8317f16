/*
 * Integer codes for the channel a new user came from: 0 is the unset value and 1 is the only real
 * channel listed.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import java.io.Serializable;

public final class EUserTaskNewUserSrcChannel implements Serializable {
    public static final int _EM_USER_TASK_NEW_USER_SRC_CHANNEL_INVALID = 0;// 默认值
    public static final int _EM_USER_TASK_NEW_USER_SRC_CHANNEL_CHEERLEADER = 1;// 应援团渠道
}
