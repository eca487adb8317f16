/*
 * Groups an anchor's entrance list with per-screen-mode display counts and a separate "more"
 * entry; the voice-chat count is a fixed static 1.
 */
package com.tencent.jaltalor.data.model.video;

import java.util.List;

/**
 * 游玩入口集合
 */
public class PlayingEntrances {

    public long anchorId = 0; //主播id

    public int portraitNormalScreenShowCount; //竖屏非全屏展示游玩入口数量
    public int portraitFullScreenShowCount; //竖屏全屏展示游玩入口数量
    public int landFullScreenShowCount; //横屏全屏展示游玩入口数量

    public List<PlayingEntrance> playingEntranceList; //游玩入口列表

    public PlayingEntrance playingEntranceMore; //更多
    public static final int voicePlayingEntranceShowNum = 1; //语聊展示的游玩入口数量
}
