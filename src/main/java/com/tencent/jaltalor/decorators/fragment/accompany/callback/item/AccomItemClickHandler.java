package com.tencent.jaltalor.decorators.fragment.accompany.callback.item;

import com.tencent.jaltalor.data.entity.AccomOrder;
import com.tencent.jaltalor.decorators.fragment.accompany.adapter.handler.AccomListItem;

/**
 * Taps on an order row: the row, a chat with the other party, the order number, the order detail.
 */
public interface AccomItemClickHandler extends AccomListItem {
    void onItemClick(AccomOrder order, int position);

    void onChatClick(long otherUid, String otherName, String otherImgUrl);

    void onCopyClick(String orderId);

    void onOrderDetailClick(String orderId);

    /** A failed accept is ignored unless the handler says otherwise. */
    default void onAcceptFailed(String error) {
    }
}
