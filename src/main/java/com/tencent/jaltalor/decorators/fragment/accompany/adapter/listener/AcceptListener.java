package com.tencent.jaltalor.decorators.fragment.accompany.adapter.listener;

/**
 * The action button of an order-history row: order id, status and the other party (uid, name, avatar).
 */
public interface AcceptListener {
    void onAccept(String orderId, int status, long uid, String name, String avatarUrl);

    void onAcceptFailed(String error);
}
