/*
 * Sends a room operation for a battle id and secret key to the battle repository, controlled by a
 * boolean flag. It emits the resulting BattleStatus on the base class's schedulers.
 */
package com.tencent.jaltalor.domain.interactor.battle;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.battle.BattleStatus;
import com.tencent.jaltalor.data.repository.BattleRepositoryImpl;

import io.reactivex.Observable;

public class OperationRoom extends Usecase<BattleStatus> {
    private String mBattleId;
    private String mSecretKey;
    private boolean mEnterRoom;

    public OperationRoom(String battleId, String secretKey, boolean enterRoom) {
        mBattleId = battleId;
        mSecretKey = secretKey;
        mEnterRoom = enterRoom;
    }

    @Override
    public Observable<BattleStatus> execute() {
        // The enterRoom flag is forwarded as is. True and false both reach the same repository
        // call, which decides what each value does.
        return BattleRepositoryImpl.getInstance().operationRoom(mBattleId, mSecretKey, mEnterRoom)
                .compose(applySchedulers());
    }
}
