package com.tencent.jaltalor.data.model.league;

import com.tencent.jaltalor.data.model.video.VideoDefinition;

import java.util.ArrayList;

/**
 * A league's live room: which season and match it shows, its anchor and program, its state and
 * status (1 and 3 while it streams), and what its streams are played with.
 */
public class LeagueRoomInfo {
    public long roomId;
    public String roomName = "";
    public String title = "";
    public String seasonId = "";
    public String gameId = "";
    public int matchId;
    public int state;
    public int status;
    public long anchorId;
    public String bossId = "";
    public String programId = "";
    public String systemId = "";
    public String streamId = "";
    public String streamParams = "";
    public String extraInfo = "";
    public ArrayList<VideoDefinition> definitions = new ArrayList<>();
}
