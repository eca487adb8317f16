package com.tencent.jaltalor.data.model.accompany;

import java.util.ArrayList;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanyBuyerOrderInfo;

/**
 * A page of the signed-in user's orders as buyer; endFlag 1 on the last page, nextCursor asks for the next.
 */
public class OrderListResult {
    public ArrayList<AccompanyBuyerOrderInfo> orders = new ArrayList<>();
    public int endFlag;
    public long nextCursor;

    public ArrayList<AccompanyBuyerOrderInfo> getOrders() {
        return orders;
    }

    public ArrayList<AccompanyBuyerOrderInfo> getOrderList() {
        return orders;
    }

    public int getEndFlag() {
        return endFlag;
    }

    public long getNextCursor() {
        return nextCursor;
    }
}
