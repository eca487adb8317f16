/*
 * Plain data holder for the player's current UI state: the selected clarity, the available
 * clarities (starting as an empty list), duration, type codes and title.
 */
package com.tencent.jaltalor.presentation.widget.video.controller;

import com.tencent.jaltalor.presentation.widget.video.player.ClarifyInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频当前UI状态信息
 */

public class VideoUiInfo {
    public ClarifyInfo curClarify;
    public int duration;
    public List<ClarifyInfo> clarifyList = new ArrayList<>();
    public int videoType;
    public int videoPlayType;
    public String videoTitle;
}
