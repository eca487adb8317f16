// Stand-in for the TVK player SDK's TVKPlayerVideoInfo: which video to ask for (vid, cid, play type).
package com.tencent.qqlive.tvkplayer.vinfo;

public class TVKPlayerVideoInfo {
    private String vid;
    private String cid;
    private int playType;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public int getPlayType() {
        return playType;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }
}
