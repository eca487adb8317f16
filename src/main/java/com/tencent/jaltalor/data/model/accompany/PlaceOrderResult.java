package com.tencent.jaltalor.data.model.accompany;

/**
 * The answer to the placing of an accompany order: rspCode 0 when it was placed, 1 when the balance was short.
 */
public class PlaceOrderResult {
    public int rspCode;

    public int getRspCode() {
        return rspCode;
    }
}
