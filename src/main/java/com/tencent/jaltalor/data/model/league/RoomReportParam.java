package com.tencent.jaltalor.data.model.league;

import com.tencent.jaltalor.data.model.video.VideoDefinition;

import java.util.ArrayList;

/**
 * What a league or match video room plays and reports with: the room, league, season, stage and
 * match it shows, the teams, and the stream (channel, urls, definitions, how it is played).
 */
public class RoomReportParam {
    public long roomId;
    public int leagueRoomId;
    public String roomName = "";
    public int leagueId;
    public String seasonId = "";
    public String stageId = "";
    public String roundId = "";
    public String groupId = "";
    public int matchId;
    public String matchIdText = "";
    public int bossId;
    public long anchorId;
    public String programId = "";
    public String systemId = "";
    public String extraInfo = "";
    public String teamAName = "";
    public String teamAIcon = "";
    public String teamBName = "";
    public String teamBIcon = "";

    public int videoType;
    public int playType;
    public int pt;
    public int provider;
    public int streamType;
    public int playerType;
    public int decodeType;
    public String streamId = "";
    public String streamParams = "";
    public String channelId = "";
    public String streamChannelId = "";
    public String streamProgramId = "";
    public String liveStreamId = "";
    public String liveStreamName = "";
    public String liveStreamUrl = "";
    public String playUrl = "";
    public String liveUrl = "";
    public String replayUrl = "";
    public ArrayList<VideoDefinition> definitions = new ArrayList<>();
}
