/*
 * Display model for one recommended anchor. Each instance starts with its own AlgoData, whose
 * constructor stamps a fresh trace id. toString leaves out faceUrl and algoData.
 */
package com.tencent.jaltalor.data.model.league;

import com.tencent.jaltalor.data.model.live.AlgoData;

public class RecommendAnchor {

    public long anchorId;

    public String anchorName;

    public String faceUrl;

    public String anchorDesc;

    public String anchorTag;

    public boolean isFollow;

    public AlgoData algoData = new AlgoData();

    @Override
    public String toString() {
        return "anchorId=" + anchorId
                + ",anchorName=" + anchorName
                + ",anchorTag=" + anchorTag
                + ",anchorDesc=" + anchorDesc
                + ",isFollow=" + isFollow;
    }
}
