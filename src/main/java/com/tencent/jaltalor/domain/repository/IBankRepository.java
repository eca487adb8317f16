/*
 * Declares four wallet calls: balance, recharge gift list, detail list, and an exchange by int id
 * that emits a WalletBalanceInfo.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.wallet.RechargeGiftList;
import com.tencent.jaltalor.data.model.wallet.WalletBalanceInfo;
import com.tencent.jaltalor.data.model.wallet.WalletDetailList;

import io.reactivex.Observable;

public interface IBankRepository {

    Observable<WalletBalanceInfo> getBankBalance();

    Observable<RechargeGiftList> getRechargeGiftList();

    Observable<WalletDetailList> getWalletDetailList();

    Observable<WalletBalanceInfo> eBiExchange(int exchangeId);
}
