package com.tencent.jaltalor.data.model.league;

import com.tencent.jaltalor.data.model.video.LeagueStreamInfo;
import com.tencent.jaltalor.data.model.video.VideoDefinition;

import java.util.ArrayList;

/**
 * A league match as its video room shows it: the match detail, plus its room and streams, the
 * season and stage it belongs to, the sessions played, the teletext and when the room next
 * changes state (times in seconds, on the server clock).
 */
public class LeagueMatch extends LeagueMatchDetail {
    /** Seconds between two loads of the match, unless the match says otherwise. */
    public static final int DEFAULT_REFRESH_INTERVAL = 30;

    public int id;
    public String name = "";
    public String title = "";
    public int matchType;
    public int leagueType;
    public int status;
    public int stage;
    public String gameId = "";
    public String seasonId = "";
    public long dualId;
    public LeagueInfo leagueInfo;
    public LeagueDataSet leagueData;

    public LeagueTeam teamA;
    public LeagueTeam teamB;
    public long firstTeamId;
    public long secondTeamId;
    public String teamAName = "";
    public String teamBName = "";
    public String teamAIcon = "";
    public String teamBIcon = "";
    public long supportCount;

    public long roomId;
    public String roomName = "";
    public String programId = "";
    public String liveChannelId = "";
    public String liveUrl = "";
    public String replayUrl = "";
    public int provider;
    public LeagueStreamInfo streamInfo;
    public ArrayList<VideoDefinition> definitions = new ArrayList<>();
    /** Bit flags of the tabs that the room shows. */
    public int roomConfig;
    public int refreshInterval = DEFAULT_REFRESH_INTERVAL;
    public long nextStateTime;
    public String stateName = "";

    public ArrayList<MatchSession> sessions = new ArrayList<>();
    public ArrayList<MatchItem> matchItems = new ArrayList<>();

    public int getMatchState() {
        return state;
    }

    public String getStateName() {
        return stateName;
    }

    /** "VS" before the match, else the two teams' scores. */
    public String getScore() {
        return getBattleScore();
    }
}
