package com.tencent.jaltalor.data.entity;

/**
 * An accompany order as a list row: the order number opens its detail.
 */
public class AccompanyOrder {
    public String orderNo;

    public String getOrderNo() {
        return orderNo;
    }
}
