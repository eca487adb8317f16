package com.tencent.jaltalor.presentation.viewmodels.wallet;

import androidx.databinding.ObservableField;

/**
 * The balances shown on the recharge page (diamonds, then gold as ebiBalance) and the url of the
 * wallet ad, which shows only when set.
 */
public class RechargeBalanceViewModel {
    public ObservableField<String> balance = new ObservableField<>();
    public ObservableField<String> ebiBalance = new ObservableField<>();
    public ObservableField<String> walletAdUrl = new ObservableField<>();

    public void setBalance(String diamond, String gold) {
        balance.set(diamond);
        ebiBalance.set(gold);
    }

    public void setWalletAdUrl(String url) {
        walletAdUrl.set(url);
    }
}
