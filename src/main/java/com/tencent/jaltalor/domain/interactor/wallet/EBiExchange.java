/*
 * Starts an exchange on the bank repository for the id set beforehand and emits the
 * WalletBalanceInfo it returns, passed through the inherited applySchedulers() transformer.
 */
package com.tencent.jaltalor.domain.interactor.wallet;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.wallet.WalletBalanceInfo;
import com.tencent.jaltalor.data.repository.BankRepositoryImpl;

import io.reactivex.Observable;

/**
 * Desc: 发起E币兑换
 */
public class EBiExchange extends Usecase<WalletBalanceInfo> {

    /**
     * Stays 0 until setExchangeId runs; execute reads it at call time, so later changes don't
     * affect an Observable already returned.
     */
    private int mExchangeId;  // 兑换ID

    public void setExchangeId(int exchangeId) {
        mExchangeId = exchangeId;
    }

    @Override
    public Observable<WalletBalanceInfo> execute() {
        return BankRepositoryImpl.getInstance().eBiExchange(mExchangeId).compose(applySchedulers());
    }
}
