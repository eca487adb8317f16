package com.tencent.jaltalor.data.model.gift;

import java.util.List;

/**
 * One gift rank list (day, week or total): its users, the caller's own entry and the brief shown
 * above it.
 */
public class GiftRankList {

    public List<GiftRankInfo> rankInfoList;
    public GiftRankInfo selfInfo;
    // Whether the caller is on the list.
    public boolean isRankList;
    public boolean needHide;
    public GiftRankBrief brief;
}
