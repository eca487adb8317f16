// Stand-in for the TVK player SDK's TVKPlayerVideoInfo: what to play (play type, vid, cid).
package com.tencent.qqlive.multimedia.tvkplayer.api;

public class TVKPlayerVideoInfo {
    private final int playType;
    private final String vid;
    private final String cid;

    public TVKPlayerVideoInfo(int playType, String vid, String cid) {
        this.playType = playType;
        this.vid = vid;
        this.cid = cid;
    }
}
