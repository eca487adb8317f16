/*
 * Fetches the recharge gift list from the bank repository on each execute call, passing the
 * Observable through the inherited applySchedulers() transformer; it holds no state.
 */
package com.tencent.jaltalor.domain.interactor.wallet;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.wallet.RechargeGiftList;
import com.tencent.jaltalor.data.repository.BankRepositoryImpl;

import io.reactivex.Observable;

/**
 * Desc: 获取充值礼包列表
 */
public class GetRechargeGiftList extends Usecase<RechargeGiftList> {

    @Override
    public Observable<RechargeGiftList> execute() {
        return BankRepositoryImpl.getInstance().getRechargeGiftList().compose(applySchedulers());
    }
}
