package com.tencent.jaltalor.data.model.accompany;

/**
 * The answer to the completing of an accompany order: the order's status after it, and the seconds left before it may be completed.
 */
public class UserInfo {
    public int orderStatus;
    public long remainSeconds;

    public int getOrderStatus() {
        return orderStatus;
    }

    public long getRemainSeconds() {
        return remainSeconds;
    }
}
