/*
 * Fetches the BattleResult for a battle id and secret key from the battle repository. The returned
 * stream has the base class's applySchedulers() transformer composed on.
 */
package com.tencent.jaltalor.domain.interactor.battle;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.battle.BattleResult;
import com.tencent.jaltalor.data.repository.BattleRepositoryImpl;

import io.reactivex.Observable;

public class GetBattleResult extends Usecase<BattleResult> {

    private String mBattleId;
    private String mSecretKey;

    public GetBattleResult(String battleId, String secretKey) {
        mBattleId = battleId;
        mSecretKey = secretKey;
    }

    @Override
    public Observable<BattleResult> execute() {
        // The repository is looked up each time execute() is called.
        return BattleRepositoryImpl.getInstance().getBattleResult(mBattleId, mSecretKey).compose(applySchedulers());
    }
}
