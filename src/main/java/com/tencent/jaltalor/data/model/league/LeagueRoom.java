/*
 * Playback description of one league room: identity, video ids, provider and player settings,
 * stream list, state and backup-stream flag.
 */
package com.tencent.jaltalor.data.model.league;

import com.tencent.jaltalor.data.model.video.VideoStreamInfo;

import java.util.ArrayList;
import java.util.List;

public class LeagueRoom {
    public int roomId;                               //房间号
    public String name;                              //房间名称
    public int videoType;                            //视频类型
    public String vid;
    public String pid;
    public int videoProvider;
    public int defaultVideoClarity;
    public int videoPlayerType;                      //视频播放器类型
    public List<VideoStreamInfo> videoStreamInfos = new ArrayList<>(); //流
    public int state;                                 //状态
    public long startTime;
    public String appId;
    /**
     * Unlike the int leagueId of LeagueMatchDetail, this one is a String.
     */
    public String leagueId;
    public long anchorId = 0;
    public boolean hasBackupStream;               // 是否有备用流

    public LeagueRoom() {
    }

    /**
     * Leaves out the stream list, provider, clarity and player type, so logs show only identity,
     * timing and state.
     */
    public String toString() {
        return "roomId=" + roomId + ",name=" + name + ",videoPlayType=" + videoType + ",vid=" + vid + ",pid=" + pid + ",state=" + state +
                ",startTime=" + startTime + ",appId=" + appId + ",leagueId=" + leagueId
                + ",anchorId=" + anchorId + ",hasBackupStream=" + hasBackupStream;
    }
}
