package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.wallet.RechargeGiftList;
import com.tencent.jaltalor.data.model.wallet.WalletBalanceInfo;
import com.tencent.jaltalor.data.model.wallet.WalletDetailList;

import io.a.ab;

public interface IBankRepository {

    ab<WalletBalanceInfo> getBankBalance();

    ab<RechargeGiftList> getRechargeGiftList();

    ab<WalletDetailList> getWalletDetailList();

    /**
     * Returns WalletBalanceInfo, the same type as getBankBalance, so one result handler can serve
     * both.
     */
    ab<WalletBalanceInfo> eBiExchange(int exchangeId);
}
