/*
 * One batch of paged match results with a start index, offset, total count and end flag. toString
 * reports the batch size as num.
 */
package com.tencent.jaltalor.data.model.league;

import java.util.ArrayList;

/**
 * 分批次的赛程信息
 */

public class LeagueSchedulePage {

    public boolean isEnd = false;
    public long totalNum = 0;
    public int startIndex = 0;
    public int offfset = 0;
    public ArrayList<LeagueMatchDetail> matchDetails = new ArrayList<>();

    public String toString() {
        return "startIndex=" + startIndex + ",offset=" + offfset + ",totalNum=" + totalNum + ",isEnd=" + isEnd + ",num=" + matchDetails.size();
    }
}
