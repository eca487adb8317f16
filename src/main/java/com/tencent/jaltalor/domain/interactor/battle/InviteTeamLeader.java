/*
 * Asks the battle repository to invite the team leader for a battle id and secret key. It emits a
 * Boolean result with the base class's schedulers applied.
 */
package com.tencent.jaltalor.domain.interactor.battle;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.BattleRepositoryImpl;

import io.reactivex.Observable;

public class InviteTeamLeader extends Usecase<Boolean> {
    private String mBattleId;
    private String mSecretKey;

    public InviteTeamLeader(String battleId, String secretKey) {
        mBattleId = battleId;
        mSecretKey = secretKey;
    }

    @Override
    public Observable<Boolean> execute() {
        // Only the two stored strings are sent; the repository works out who is invited.
        return BattleRepositoryImpl.getInstance().inviteTeamLeader(mBattleId, mSecretKey).compose(applySchedulers());
    }
}
