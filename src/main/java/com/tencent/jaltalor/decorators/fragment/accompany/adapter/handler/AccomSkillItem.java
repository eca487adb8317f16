package com.tencent.jaltalor.decorators.fragment.accompany.adapter.handler;

import com.tencent.jaltalor.data.entity.AccomOrder;
import com.tencent.jaltalor.data.entity.AccompanyOrder;

/**
 * Actions on a row of the anchor's skills: edit, approve, switch on or off, price, open.
 */
public interface AccomSkillItem extends AccomListItem {
    void onEditSkill(int position, int playMethId);

    void onApproveSkill(int position, int playMethId);

    void onSkillSwitchClick(int position, boolean isOpen);

    void onPriceClick(int position);

    void onItemClick(AccompanyOrder item, int position);

    /** A tapped row goes on as the order it names. */
    default void onItemClick(AccomOrder order, int position) {
        AccompanyOrder item = new AccompanyOrder();
        item.orderNo = order.getOrderId();
        onItemClick(item, position);
    }
}
