package com.tencent.jaltalor.decorators.fragment.accompany.listener.page;

/**
 * The arrow of the balance-detail page that opens the time picker.
 */
public interface BalanceDetailActions {
    void onArrowClick();
}
