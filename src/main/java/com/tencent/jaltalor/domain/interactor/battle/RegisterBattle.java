/*
 * Registers for a battle identified by id and secret key through the battle repository. It emits a
 * BattleRegisterResult with the base class's applySchedulers() transformer composed on.
 */
package com.tencent.jaltalor.domain.interactor.battle;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.battle.BattleRegisterResult;
import com.tencent.jaltalor.data.repository.BattleRepositoryImpl;

import io.reactivex.Observable;

public class RegisterBattle extends Usecase<BattleRegisterResult> {
    private String mBattleId;
    private String mSecretKey;

    public RegisterBattle(String battleId, String secretKey) {
        mBattleId = battleId;
        mSecretKey = secretKey;
    }

    @Override
    public Observable<BattleRegisterResult> execute() {
        // Both stored strings are passed unchanged each time execute() runs.
        return BattleRepositoryImpl.getInstance().registerBattle(mBattleId, mSecretKey).compose(applySchedulers());
    }
}
