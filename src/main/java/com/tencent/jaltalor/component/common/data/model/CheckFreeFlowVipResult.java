/*
 * Carries the result of a whitelist and VIP query, and copy() overwrites one instance from
 * another.
 */
package com.tencent.jaltalor.component.common.data.model;

/**
 * 查询白名单和vip返回结果
 */

public class CheckFreeFlowVipResult {
    public boolean isVip = false; // 是否是vip
    public boolean isSvip = false; // 是否是svip
    public boolean isDaWangSvip = false; // 是否是大王svip
    public int state1 = 0;
    public int state2 = 0;
    public int ver = 0;
    public boolean isGray = true; // 是否是灰名单
    public FreeFlowTextInfo openText;
    public FreeFlowTextInfo updateText;
    public String imsi_sim1 = "";
    public String imsi_sim2 = "";

    @Override
    public String toString() {
        // The two IMSI fields are left out of this text.
        return "CheckFreeFlowVipResult{" +
                "isVip=" + isVip +
                ", isSvip=" + isSvip +
                ", isDaWangSvip=" + isDaWangSvip +
                ", state1=" + state1 +
                ", state2=" + state2 +
                ", ver=" + ver +
                ", isGray=" + isGray +
                ", openText=" + openText +
                ", updateText=" + updateText +
                '}';
    }

    /**
     * Overwrites every field of this object from another and returns this; null leaves it
     * unchanged. The two FreeFlowTextInfo fields are assigned by reference, so both results then
     * share the same text objects.
     */
    public CheckFreeFlowVipResult copy(CheckFreeFlowVipResult another) {
        CheckFreeFlowVipResult t = this;
        if (another != null) {
            t.isVip = another.isVip;
            t.updateText = another.updateText;
            t.openText = another.openText;
            t.ver = another.ver;
            t.isDaWangSvip = another.isDaWangSvip;
            t.isGray = another.isGray;
            t.isSvip = another.isSvip;
            t.state1 = another.state1;
            t.state2 = another.state2;
            t.imsi_sim1 = another.imsi_sim1;
            t.imsi_sim2 = another.imsi_sim2;
        }
        return t;
    }
}
