// Stand-in for the old TIM IM SDK's TIMGroupTipsElem: a group event shown in the chat (who joined, quit, ...).
package com.tencent;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class TIMGroupTipsElem extends TIMElem {
    private TIMGroupTipsType tipsType;
    private String opUser;
    private List<String> userList = Collections.emptyList();
    private Map<String, TIMGroupMemberInfo> changedGroupMemberInfo = Collections.emptyMap();

    public TIMGroupTipsType getTipsType() {
        return tipsType;
    }

    public String getOpUser() {
        return opUser;
    }

    public List<String> getUserList() {
        return userList;
    }

    public Map<String, TIMGroupMemberInfo> getChangedGroupMemberInfo() {
        return changedGroupMemberInfo;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.GroupTips;
    }
}
