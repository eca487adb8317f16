/*
 * Asks the battle repository to launch the game for a battle id and secret key. It emits the
 * resulting BattleRoom on the base class's schedulers.
 */
package com.tencent.jaltalor.domain.interactor.battle;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.battle.BattleRoom;
import com.tencent.jaltalor.data.repository.BattleRepositoryImpl;

import io.reactivex.Observable;

public class LaunchGame extends Usecase<BattleRoom> {
    private String mBattleId;
    private String mSecretKey;

    public LaunchGame(String battleId, String secretKey) {
        mBattleId = battleId;
        mSecretKey = secretKey;
    }

    @Override
    public Observable<BattleRoom> execute() {
        // The repository is looked up at execute() time and gets both strings unchanged.
        return BattleRepositoryImpl.getInstance().launchGame(mBattleId, mSecretKey).compose(applySchedulers());
    }
}
