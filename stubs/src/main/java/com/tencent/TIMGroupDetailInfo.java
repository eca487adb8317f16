// Stand-in for the old TIM IM SDK's TIMGroupDetailInfo: a group's details.
package com.tencent;

import java.util.Collections;
import java.util.Map;

public class TIMGroupDetailInfo {
    private long memberNum;
    private Map<String, byte[]> custom = Collections.emptyMap();

    public long getMemberNum() {
        return memberNum;
    }

    public Map<String, byte[]> getCustom() {
        return custom;
    }
}
