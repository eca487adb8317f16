/*
 * Sends an invitation for a list of user ids to a battle identified by id and secret key through
 * the battle repository. It emits a Boolean on the base class's schedulers.
 */
package com.tencent.jaltalor.domain.interactor.battle;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.BattleRepositoryImpl;

import io.reactivex.Observable;

import java.util.ArrayList;

public class InvitePlayers extends Usecase<Boolean> {
    private String mBattleId;
    private String mSecretKey;
    private ArrayList<String> mUidList;

    public InvitePlayers(String battleId, String secretKey, ArrayList<String> uidList) {
        mBattleId = battleId;
        mSecretKey = secretKey;
        // The list is stored by reference, so any change the caller makes before execute() is what
        // gets sent.
        mUidList = uidList;
    }

    @Override
    public Observable<Boolean> execute() {
        return BattleRepositoryImpl.getInstance().invitePlayers(mBattleId, mSecretKey, mUidList).compose(applySchedulers());
    }
}
