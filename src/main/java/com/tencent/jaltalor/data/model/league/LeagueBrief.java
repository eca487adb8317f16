package com.tencent.jaltalor.data.model.league;

import com.tencent.jaltalor.data.model.share.ShareInfo;
import com.tencent.jaltalor.data.model.video.LeagueStreamInfo;

import java.util.ArrayList;

/**
 * A league room's brief: the room and its stream, the league and its seasons, the matches on
 * (and the season, stage, round and group they are of), how the room is shared, which tabs it
 * shows (tabFlags bits) and how often it is loaded again, in seconds.
 */
public class LeagueBrief {
    public static final int DEFAULT_REFRESH_INTERVAL = 30;

    public LeagueRoomInfo roomInfo;
    public LeagueRoomInfo liveInfo;
    public LeagueStreamInfo streamInfo;
    public LeagueInfo leagueInfo;
    public LeagueDataSet leagueData;
    public ArrayList<LeagueMatch> matches = new ArrayList<>();
    public ArrayList<MatchItem> matchItems = new ArrayList<>();
    public Object matchConfig;
    public ShareInfo shareInfo;
    public int tabFlags;
    public int refreshInterval = DEFAULT_REFRESH_INTERVAL;
    public String seasonId = "";
    public String stageId = "";
    public String roundId = "";
    public String groupId = "";

    @Override
    public String toString() {
        return "LeagueBrief{roomInfo=" + roomInfo + ", matches=" + matches.size() + ", seasonId=" + seasonId
                + ", stageId=" + stageId + ", tabFlags=" + tabFlags + ", refreshInterval=" + refreshInterval + "}";
    }
}
