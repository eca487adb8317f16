package com.tencent.jaltalor.data.model.search;

import com.tencent.jaltalor.data.model.live.AlgoData;

/**
 * A found on-demand video, from SGetFeedsDetailRsp.
 */
public class SearchDemandItem extends BaseSearchResultItem {
    public long mUid;
    public String mVid;
    public String picUrl;
    /** The duration as shown, e.g. "03:20". */
    public String duration;
    public String desc;
    public String nickName;
    public String headerUrl;
    public int viewCount;
    public int vodSourceType;
    public int pos;
    public AlgoData algoData = new AlgoData();
}
