package com.tencent.jaltalor.decorators.fragment.accompany.adapter.handler;

import com.tencent.jaltalor.data.entity.AccomOrder;

/**
 * Taps on an order row before the order: the row itself and its place-order button.
 */
public interface AccomOrderExtra extends AccomListItem {
    void onItemClick(AccomOrder order, int position);

    void onPlaceOrderClick(AccomOrder order);
}
