package com.tencent.jaltalor.data.model.accompany;

import java.util.ArrayList;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SAnchorIncomeItem;

/**
 * A page of the accompany balance details (the income items); endFlag 1 on the last page.
 */
public class SummaryResult {
    public ArrayList<SAnchorIncomeItem> detailList = new ArrayList<>();
    public int endFlag;

    public ArrayList<SAnchorIncomeItem> getDetailList() {
        return detailList;
    }

    public int getEndFlag() {
        return endFlag;
    }
}
