package com.tencent.jaltalor.decorators.fragment.accompany.order.history;

import com.tencent.jaltalor.data.entity.AccomOrder;

/**
 * A tap on an order-history row; the order may be null.
 */
public interface ItemClickListener {
    void itemClick(AccomOrder order);
}
