package com.tencent.jaltalor.decorators.fragment.accompany.adapter.handler;

import com.tencent.jaltalor.data.entity.AccomOrder;

/**
 * The listener that an accompany list adapter hands to its rows; each row takes the kind it knows.
 */
public interface AccomListItem {
    void onItemClick(AccomOrder order, int position);
}
