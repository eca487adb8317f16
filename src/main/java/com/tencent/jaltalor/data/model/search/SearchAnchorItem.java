package com.tencent.jaltalor.data.model.search;

import com.tencent.jaltalor.data.model.live.AlgoData;
import com.tencent.jaltalor.data.model.video.DualInfo;

/**
 * A found anchor, from SAnchorInfoItem or a smart box item.
 */
public class SearchAnchorItem extends BaseSearchResultItem {
    public long anchorId;
    public String anchorName;
    public String anchorFaceUrl;
    public String anchorTag;
    public boolean isAuthAnchor;
    public boolean isLive;
    public boolean isWhiteAnchor;
    public int fansCount;
    public int videoCount;
    public boolean hasFollowed;
    public boolean hasReplay;
    public int resultType;
    public DualInfo dualInfo;
    public AnchorLiveInfo anchorLiveInfo;
    /** Found by the smart box as the query is typed. */
    public boolean fromSmartBox;
    public int pos;
    public AlgoData algoData = new AlgoData();
}
