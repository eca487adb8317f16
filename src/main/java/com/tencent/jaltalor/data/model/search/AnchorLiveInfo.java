/*
 * What a search shows about a found anchor's broadcast: its game, channel and league, the jump
 * info that opens the room, its recorded videos and its live data.
 */
package com.tencent.jaltalor.data.model.search;

import com.tencent.jaltalor.component.common.jump.RoomJumpInfo;
import com.tencent.jaltalor.data.model.live.GameLiveData;
import com.tencent.jaltalor.data.model.video.recomm.VodItem;

import java.util.ArrayList;

/**
 * The live of a found anchor, from SAnchorLiveInfo.
 */
public class AnchorLiveInfo {
    public String pid;
    public String gameId;
    public String gameName;
    public String liveName;
    public String channelId;
    public long leagueId;
    public RoomJumpInfo roomJumpInfo;
    /**
     * No list is created here, so this may be null.
     */
    public ArrayList<VodItem> vodList;
    public GameLiveData liveList;
}
