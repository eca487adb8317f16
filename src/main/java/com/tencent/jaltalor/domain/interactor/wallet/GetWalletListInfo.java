/*
 * Fetches the wallet detail list from the bank repository on each execute call, passing the
 * Observable through the inherited applySchedulers() transformer; it holds no state.
 */
package com.tencent.jaltalor.domain.interactor.wallet;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.wallet.WalletDetailList;
import com.tencent.jaltalor.data.repository.BankRepositoryImpl;

import io.reactivex.Observable;

/**
 * Desc: 获取钱包的详细信息列表
 */
public class GetWalletListInfo extends Usecase<WalletDetailList> {

    @Override
    public Observable<WalletDetailList> execute() {
        return BankRepositoryImpl.getInstance().getWalletDetailList().compose(applySchedulers());
    }
}
