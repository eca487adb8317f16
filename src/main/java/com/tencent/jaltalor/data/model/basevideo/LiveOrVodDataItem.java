/*
 * Wraps one watch-history or recommendation entry that is either a live room or an on-demand
 * video. The videoType passed to the constructor decides which child fromJceData parses: 1 fills
 * liveItem, 3 fills vodItem, and any other value leaves both null. Identity comes from the child:
 * live entries compare by anchor id and on-demand entries by vid. equals and hashCode therefore
 * depend on fromJceData having filled the matching child.
 */
package com.tencent.jaltalor.data.model.basevideo;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.common.jump.RoomJumpInfo;
import com.tencent.jaltalor.data.model.live.AlgoData;
import com.tencent.jaltalor.protocol.JaltaLorLiveAlgRecommIfcMt.SLiveOrVidData;

import java.io.Serializable;

/**
 * 观看记录、推荐信息展示的实体类
 */

public class LiveOrVodDataItem implements BaseLiveOrVodData, Serializable {

    public static final String RECOMM_SOURCE_HOT_RANK = "hot_rank";
    public static final String RECOMM_SOURCE_SD       = "shendun";
    public static final String RECOMM_SOURCE_OPERATION= "operation";
    public static final String PGG_CONSTANT_SOURCE = "src";
    private static final String TAG = "LiveOrVodDataItem";
    public long lastWatchTime;
    public int videoType;  // 1:直播 3:点播
    public LiveDataItem liveItem;
    public VodDetailItem vodItem;
    public int videoCardType;
    public String source;
    public RoomJumpInfo roomJumpInfo;
    public AlgoData algoData;

    public LiveOrVodDataItem(int videoType) {
        this.videoType = videoType;
    }

    @Override
    public BaseLiveOrVodData fromJceData(JceStruct jceStruct) {
        if (jceStruct instanceof SLiveOrVidData) {
            SLiveOrVidData jceData = (SLiveOrVidData) jceStruct;
            source = jceData.source;
            algoData = new AlgoData(jceData.alg_report_info);
            // Only the child that matches videoType is converted and the other stays null, so
            // readers branch on videoType before touching liveItem or vodItem.
            if (videoType == 1) {
                liveItem = (LiveDataItem) (new LiveDataItem()).fromJceData(jceData.live_item);
            } else if (videoType == 3) {
                vodItem = (VodDetailItem) (new VodDetailItem()).fromJceData(jceData.vod_item);
            }
            // Jump info, source, report data and the ts value are read for every videoType, not
            // just 1 and 3.
            roomJumpInfo = RoomJumpInfo.CREATOR.parseJumpInfo(jceData.jump);
            lastWatchTime = jceData.ts;
        }
        return this;
    }

    @Override
    public int hashCode() {
        // videoType 1 needs liveItem and its anchor profile to be set. Every other type hashes by
        // vodItem.vid, so it needs vodItem to be set.
        if (videoType == 1) {
            return Long.valueOf(liveItem.anchorProfileInfo.anchorId).hashCode();
        } else {
            return vodItem.vid.hashCode();
        }
    }

    @Override
    public String toString() {
        return "LiveOrVodDataItem{" +
                "lastWatchTime=" + lastWatchTime +
                ", videoType=" + videoType +
                ", liveItem=" + (liveItem != null ? liveItem.toString() : "") +
                ", vodItem=" + (vodItem != null ? vodItem.toString() : "") +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof LiveOrVodDataItem) {
            LiveOrVodDataItem item = (LiveOrVodDataItem) obj;
            if (item.videoType != videoType) {
                return false;
            }
            // Two live entries are equal when their anchor ids match, whatever their titles or
            // streams. For example, anchor 1001 added twice to a HashSet collapses to a single
            // entry.
            if (videoType == 1) {
                if (liveItem.anchorProfileInfo.anchorId == item.liveItem.anchorProfileInfo.anchorId) {
                    return true;
                }
            } else if (videoType == 3){
                if (vodItem.vid.equals(item.vodItem.vid)) {
                    return true;
                }
            }
        }
        return false;
    }

    // 观看记录点播专用header实体类
    public static class GameLiveHistoryHeader {
        public String lastWatchTime;
        public boolean hasEnd;
        public boolean onlyOneItem = false;

        public GameLiveHistoryHeader(String lastWatchTime, boolean hasEnd, boolean onlyOneItem) {
            this.lastWatchTime = lastWatchTime;
            this.hasEnd = hasEnd;
            this.onlyOneItem = onlyOneItem;
        }
    }
}
