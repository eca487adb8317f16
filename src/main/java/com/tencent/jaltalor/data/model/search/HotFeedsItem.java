package com.tencent.jaltalor.data.model.search;

import com.tencent.jaltalor.data.model.live.AlgoData;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SAlgoReportInfo;

/**
 * A hot feed of the search page, from SHotFeedsItem.
 */
public class HotFeedsItem extends BaseContentItem {
    public String mJmupDst;
    /** 1: a web page, 2: a scheme. */
    public int mJumpType;
    public AlgoData algoData;

    public HotFeedsItem(String content, String jumpDst, int jumpType, SAlgoReportInfo algoInfo) {
        super(content);
        this.mJmupDst = jumpDst;
        this.mJumpType = jumpType;
        this.algoData = new AlgoData(algoInfo);
    }
}
