/*
 * Fetches the wallet balance from the bank repository on each execute call, passing the Observable
 * through the inherited applySchedulers() transformer; it holds no state.
 */
package com.tencent.jaltalor.domain.interactor.wallet;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.wallet.WalletBalanceInfo;
import com.tencent.jaltalor.data.repository.BankRepositoryImpl;

import io.reactivex.Observable;

/**
 * Desc: 获取用户钱包的余额数据
 */
public class GetBankBalance extends Usecase<WalletBalanceInfo> {

    @Override
    public Observable<WalletBalanceInfo> execute() {
        return BankRepositoryImpl.getInstance().getBankBalance().compose(applySchedulers());
    }
}
