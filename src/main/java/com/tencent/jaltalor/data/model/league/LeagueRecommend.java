/*
 * Recommendation payload holding tabs, leagues and matches, each list starting empty. toString
 * logs only the three sizes, for example tabs=2,leagueDetails=3,matchDetails=0.
 */
package com.tencent.jaltalor.data.model.league;

import java.util.ArrayList;

public class LeagueRecommend {

    public ArrayList<LeagueRecommendTab> recommendTabs = new ArrayList<>();
    public ArrayList<LeagueDetail> leagueDetails = new ArrayList<>();
    public ArrayList<LeagueMatchDetail> matchDetails = new ArrayList<>();

    public LeagueRecommend() {

    }

    public String toString() {
        return "league recommend tabs=" + recommendTabs.size() + ",leagueDetails=" + leagueDetails.size() + ",matchDetails=" + matchDetails.size();
    }
}
