// Stand-in for the old TIM IM SDK's TIMGroupSelfInfo: the user's own membership of a group.
package com.tencent;

public class TIMGroupSelfInfo {
    private TIMGroupReceiveMessageOpt recvOpt = TIMGroupReceiveMessageOpt.ReceiveAndNotify;

    public TIMGroupReceiveMessageOpt getRecvOpt() {
        return recvOpt;
    }
}
