package com.tencent.jaltalor.domain.interactor.wallet;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.wallet.BalanceResult;

import io.reactivex.Observable;

/**
 * Desc: 用户的余额 (the gold balance that battles are paid from), from GetBankBalance
 */
public class BalanceRequest extends Usecase<BalanceResult> {

    @Override
    public Observable<BalanceResult> execute() {
        return new GetBankBalance().execute().map(info -> {
            BalanceResult result = new BalanceResult();
            result.balance = info.gold;
            return result;
        });
    }
}
