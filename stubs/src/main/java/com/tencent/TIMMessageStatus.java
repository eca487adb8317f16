// Stand-in for the old TIM IM SDK's TIMGroupReceiveMessageOpt: how a member receives a group'"s
package com.tencent;

public enum TIMMessageStatus {
    Sending, SendSucc, SendFail, HasDeleted
}
