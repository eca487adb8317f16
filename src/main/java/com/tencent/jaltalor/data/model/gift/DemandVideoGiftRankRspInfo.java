package com.tencent.jaltalor.data.model.gift;

import java.util.List;

/**
 * One page of the gift rank of a video on demand.
 */
public class DemandVideoGiftRankRspInfo {

    public List<GiftRankInfo> rankInfos;
    public GiftRankInfo myRankInfo;
    public boolean inRankList;
    public boolean isRankEnd;
    public int rankTotal;
}
