package com.tencent.jaltalor.decorators.fragment.accompany.adapter.handler;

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
}
