package com.tencent.jaltalor.data.model.gift;

import com.tencent.jaltalor.data.model.guardian.FansGuardianRank;

/**
 * The gift rank lists of an anchor, and what the rank panel adds to them: the star activity rank,
 * the guardian rank and the noble invisible state.
 */
public class GiftRankRspInfo {

    public GiftRankList dayRankList;
    public GiftRankList weekRankList;
    public GiftRankList totalRankList;
    // Seconds between refreshes.
    public int refreshInterval;
    public StarActivityAnchorInfo anchorStarActRank;
    public FansGuardianRank guardianRank;
    public NobleRankInvisibleInfo nobleRankInvisibleInfo;
    public NobleRankInvisibleResult nobleRankInvisibleResult;
}
