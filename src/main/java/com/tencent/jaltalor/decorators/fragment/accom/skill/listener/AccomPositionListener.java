package com.tencent.jaltalor.decorators.fragment.accom.skill.listener;

/**
 * The change-price button of a skill row, with the current price.
 */
public interface AccomPositionListener {
    void changePrice(int price);
}
