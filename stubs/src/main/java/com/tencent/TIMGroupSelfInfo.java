// Stand-in for the old TIM IM SDK's TIMGroupSelfInfo: the user's own membership of a group.
package com.tencent;

public class TIMGroupSelfInfo {
    private final TIMGroupReceiveMessageOpt recvOpt;

    TIMGroupSelfInfo(TIMGroupReceiveMessageOpt recvOpt) {
        this.recvOpt = recvOpt;
    }

    public TIMGroupReceiveMessageOpt getRecvOpt() {
        return recvOpt;
    }
}
