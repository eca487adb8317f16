// Stand-in for the old TIM IM SDK's TIMGroupMemberInfo: a group member.
package com.tencent;

import java.util.Map;

import java.util.Collections;

public class TIMGroupMemberInfo {
    private String user;
    private String nameCard;

    public String getUser() {
        return user;
    }

    public String getNameCard() {
        return nameCard;
    }

    /** The member's custom fields (none here). */
    public Map<String, byte[]> getCustomInfo() {
        return Collections.emptyMap();
    }
}
