// Stand-in for the old TIM IM SDK's TIMGroupMemberInfo: a group member, as the IM service (TIMServer) keeps it, with
// the member's option for receiving the group's messages.
package com.tencent;

import java.util.Map;

public class TIMGroupMemberInfo {
    private final String user;
    private final String nameCard;
    private final Map<String, byte[]> customInfo;
    TIMGroupReceiveMessageOpt recvOpt = TIMGroupReceiveMessageOpt.ReceiveAndNotify;

    TIMGroupMemberInfo(String user, String nameCard, Map<String, byte[]> customInfo) {
        this.user = user;
        this.nameCard = nameCard;
        this.customInfo = customInfo;
    }

    public String getUser() {
        return user;
    }

    public String getNameCard() {
        return nameCard;
    }

    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }
}
