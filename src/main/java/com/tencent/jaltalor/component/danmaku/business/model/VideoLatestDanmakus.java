/*
 * Carries one fetch result of recent danmakus: the list itself plus its timing, video type,
 * program-switch state and online count.
 */
package com.tencent.jaltalor.component.danmaku.business.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹幕获取接口返回信息
 */

public class VideoLatestDanmakus {

    public long lastTime;
    public int playPeroid;
    public int videoType;//当前程序 1-直播


    public boolean isSwitchProgramId = false; // 当前是否切p
    public String newProgramId = ""; // 切p后的id

    /**
     * Starts empty, never null; toString logs only its size.
     */
    public List<VideoDanmaku> videoDanmakus = new ArrayList<>();

    public long onlineCount = 0;

    @Override
    public String toString() {
        return "VideoLatestDanmakus{" +
                "lastTime=" + lastTime +
                ", playPeroid=" + playPeroid +
                ", videoType=" + videoType +
                ", isSwitchProgramId=" + isSwitchProgramId +
                ", newProgramId=" + newProgramId +
                ", videoDanmakus=" + videoDanmakus.size() +
                ", onlineCount=" + onlineCount +
                '}';
    }

}
