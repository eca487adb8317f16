/*
 * Integer codes for the result of a sign-in, numbered 0 to 3. Code 0 also matches an int field
 * that was never set.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import java.io.Serializable;

public final class EUserTaskSignStatus implements Serializable {
    public static final int _EM_USER_TASK_SIGN_STATUS_NOT = 0;// 未签到
    public static final int _EM_USER_TASK_SIGN_STATUS_SUCC = 1;// 签到成功
    public static final int _EM_USER_TASK_SIGN_STATUS_ALREADY = 2;// 已签到
    public static final int _EM_USER_TASK_SIGN_STATUS_FAIL = 3;// 签到失败
}
