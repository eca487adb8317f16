package com.tencent.jaltalor.presentation.viewmodels.gift;

import androidx.databinding.ObservableLong;

import com.tencent.jaltalor.BR;

/**
 * State of the gift panel's title strip: the user's balance.
 */
public class GiftPanelTitleViewModel {
    public final ObservableLong balance = new ObservableLong();

    /**
     * The id the title strip binds this model under. Its layout declares no variable, so this is
     * BR._all, which no binding takes as a variable.
     */
    public static int getBrId() {
        return BR._all;
    }

    public void setBalance(long balance) {
        this.balance.set(balance);
    }
}
