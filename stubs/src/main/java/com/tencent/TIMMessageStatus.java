// Stand-in for the old TIM IM SDK's TIMMessageStatus: where a message stands (sending, sent, failed, deleted).
package com.tencent;

public enum TIMMessageStatus {
    Sending, SendSucc, SendFail, HasDeleted
}
