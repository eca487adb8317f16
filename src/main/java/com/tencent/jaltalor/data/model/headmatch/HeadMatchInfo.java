package com.tencent.jaltalor.data.model.headmatch;

import com.tencent.jaltalor.data.model.battleplay.HeadMatchData;

import java.util.ArrayList;
import java.util.List;

/**
 * The matches shown at the head of the match page.
 */
public class HeadMatchInfo {
    public List<HeadMatchItem> matches = new ArrayList<>();

    /** One match at the head of the match page: a head item of the server's banner info. */
    public static class HeadMatchItem extends HeadMatchData.HeadMatchItem {
        public HeadMatchItem(HeadMatchData.HeadMatchItem item) {
            super(item.sportId, item.faceUrl, item.title, item.sportType);
        }
    }
}
