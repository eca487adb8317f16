// Stand-in for the old TIM IM SDK's TIMGroupDetailInfo: a group's details, as the IM service (TIMServer) keeps them.
package com.tencent;

import java.util.Map;

public class TIMGroupDetailInfo {
    private final long memberNum;
    private final Map<String, byte[]> custom;

    TIMGroupDetailInfo(long memberNum, Map<String, byte[]> custom) {
        this.memberNum = memberNum;
        this.custom = custom;
    }

    public long getMemberNum() {
        return memberNum;
    }

    public Map<String, byte[]> getCustom() {
        return custom;
    }
}
