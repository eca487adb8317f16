package com.tencent.jaltalor.data.model.search;

import com.tencent.jaltalor.data.model.live.AlgoData;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine.SAlgoRecommReportInfo;

/**
 * A word the smart box suggests while the query is typed.
 */
public class SearchSmartBoxItem extends BaseContentItem {
    public String smartWord;
    public int pos;
    public AlgoData algoData;

    public SearchSmartBoxItem(String smartWord, SAlgoRecommReportInfo algoInfo) {
        super(smartWord);
        this.smartWord = smartWord;
        this.algoData = new AlgoData(algoInfo);
    }

    /** How the algorithm recalled the word. */
    public String getRecall() {
        return algoData.algoInfo;
    }
}
