package com.tencent.jaltalor.data.model.gift;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabs of the gift rank page, from SGiftRankGetTabListRsp.
 */
public class RankTabInfo {

    public List<RankTabItem> rankTabList = new ArrayList<>();

    /**
     * A rank tab: its rank id (the server's tab type) and name.
     */
    public static class RankTabItem {
        public int rankId;
        public String rankName;

        public RankTabItem(int rankId, String rankName) {
            this.rankId = rankId;
            this.rankName = rankName;
        }
    }
}
