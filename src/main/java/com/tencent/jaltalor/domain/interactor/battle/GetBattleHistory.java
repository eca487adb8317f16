/*
 * Fetches battle history for a user id, battle id and schedule number from the battle repository,
 * with the base class's schedulers applied.
 */
package com.tencent.jaltalor.domain.interactor.battle;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.BattleRepositoryImpl;

import io.reactivex.Observable;

public class GetBattleHistory extends Usecase<Object> {
    private String mBattleId;
    private long mUid;
    private int mSchedule;

    public GetBattleHistory(long uid, String battleId, int schedule) {
        mUid = uid;
        mBattleId = battleId;
        mSchedule = schedule;
    }

    @Override
    public Observable<Object> execute() {
        // The result type is Object, so subscribers must cast it to whatever the repository
        // actually emits.
        return BattleRepositoryImpl.getInstance().getBattleHistory(mUid, mBattleId, mSchedule).compose(applySchedulers());
    }
}
