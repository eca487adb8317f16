package com.tencent.jaltalor.data.model.accompany;

import java.util.ArrayList;
import com.tencent.jaltalor.protocol.PenguinGame.CPggAccompanyOrderInfo;

/**
 * A page of the accompany balance details (the paid orders); endFlag 1 on the last page.
 */
public class SummaryResult {
    public ArrayList<CPggAccompanyOrderInfo> detailList = new ArrayList<>();
    public int endFlag;

    public ArrayList<CPggAccompanyOrderInfo> getDetailList() {
        return detailList;
    }

    public int getEndFlag() {
        return endFlag;
    }
}
