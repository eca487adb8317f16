package com.tencent.jaltalor.data.model.accompany;

import java.util.ArrayList;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanyAnchorOrderInfo;

/**
 * A page of the orders that the signed-in anchor has received; endFlag 1 on the last page.
 */
public class DetailResult {
    public ArrayList<AccompanyAnchorOrderInfo> orders = new ArrayList<>();
    public int endFlag;

    public ArrayList<AccompanyAnchorOrderInfo> getOrders() {
        return orders;
    }

    public int getEndFlag() {
        return endFlag;
    }
}
