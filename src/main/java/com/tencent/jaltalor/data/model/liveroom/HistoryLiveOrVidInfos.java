/*
 * Carries the list of past live or video items used for watch history.
 */
package com.tencent.jaltalor.data.model.liveroom;

import com.tencent.jaltalor.data.model.basevideo.LiveOrVodDataItem;

import java.util.List;

public class HistoryLiveOrVidInfos {
    public List<LiveOrVodDataItem> historyInfos;//历史信息

}
