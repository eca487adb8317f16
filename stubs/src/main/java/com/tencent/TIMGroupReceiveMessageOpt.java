// Stand-in for the old TIM IM SDK's TIMGroupReceiveMessageOpt: how a member receives a group's messages.
package com.tencent;

public enum TIMGroupReceiveMessageOpt {
    ReceiveAndNotify, NotReceive, ReceiveNotNotify
}
