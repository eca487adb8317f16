/*
 * Fetches the BattleRoom for a battle id and secret key from the battle repository, with the base
 * class's schedulers applied.
 */
package com.tencent.jaltalor.domain.interactor.battle;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.battle.BattleRoom;
import com.tencent.jaltalor.data.repository.BattleRepositoryImpl;

import io.reactivex.Observable;

public class GetBattleRoom extends Usecase<BattleRoom> {
    private String mBattleId;
    private String mSecretKey;

    public GetBattleRoom(String battleId, String secretKey) {
        mBattleId = battleId;
        mSecretKey = secretKey;
    }

    @Override
    public Observable<BattleRoom> execute() {
        // Both stored strings are forwarded unchanged; nothing is validated here.
        return BattleRepositoryImpl.getInstance().getBattleRoom(mBattleId, mSecretKey).compose(applySchedulers());
    }
}
