/*
 * Field-only aggregate of a ban flag, anchor card data, switch status, two VodDetailItem lists, a
 * VideoInfo list and an optional replay item.
 */
package com.tencent.jaltalor.data.model.video;

import com.tencent.jaltalor.data.model.anchorcard.AnchorCardData;
import com.tencent.jaltalor.data.model.remind.AnchorSwitchStatus;
import com.tencent.jaltalor.data.model.video.recomm.ReplayInfoItem;
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem;

import java.util.ArrayList;

public class LiveStopRecommend {

    public boolean isBanned = false;
    public AnchorCardData anchorData;
    /**
     * The status object and all three lists start non-null, so callers can read or append without
     * a null check.
     */
    public AnchorSwitchStatus anchorSwitchStatus = new AnchorSwitchStatus();
    public ArrayList<VodDetailItem> liveToVideos = new ArrayList<>(); // 主播直播录播数据
    public ArrayList<VodDetailItem> anchorUploadVideos = new ArrayList<>(); // 主播上传录播数据
    public ArrayList<VideoInfo> liveRecommends = new ArrayList<>(); // 推荐直播
    public ReplayInfoItem replayInfoItem = null;

    @Override
    public String toString() {
        // Reports only whether the two objects are present plus the three list sizes;
        // replayInfoItem is left out, and a list set to null would make size() throw here.
        return "LiveStopRecommend{" +
                "isBanned=" + isBanned +
                ", anchorData=" + ((anchorData != null) ? "not null" : "null") +
                ", anchorSwitchStatus=" + ((anchorSwitchStatus != null) ? "not null" : "null") +
                ", liveRecommends=" + liveRecommends.size() +
                ", anchorUploadVideos=" + anchorUploadVideos.size() +
                ", liveToVideos=" + liveToVideos.size() +
                '}';
    }
}
