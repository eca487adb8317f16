// Stand-in for the old TIM IM SDK's TIMGroupMemberInfo: a group member.
package com.tencent;

public class TIMGroupMemberInfo {
    private String user;
    private String nameCard;

    public String getUser() {
        return user;
    }

    public String getNameCard() {
        return nameCard;
    }
}
