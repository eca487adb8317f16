package com.tencent.jaltalor.decorators.fragment.accompany.listener.page;

/**
 * The entries of the guest's accompany center: approval, the plaza, recharge, the coin detail.
 */
public interface GuestActions {
    void onApproveClick();

    void onPlazaClick();

    void onChargeClick();

    void onBalanceDetailClick();
}
