/*
 * Records a battle viewing-history entry for a user. The constructor fixes the user id, battle id
 * and schedule value, and execute sends them to the shared battle repository.
 */
package com.tencent.jaltalor.domain.interactor.battle;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.entity.BattleHistory;
import com.tencent.jaltalor.data.repository.BattleRepositoryImpl;

import io.reactivex.Observable;

/**
 * 记录看播历史
 */

public class SetBattleHistory extends Usecase<BattleHistory> {

  private long mUid;
  private String mBattleId;
  private int mSchedule;

  public SetBattleHistory(long uid,String battleId,int schedule){
    this.mUid = uid;
    this.mBattleId = battleId;
    this.mSchedule = schedule;
  }

  @Override
  public Observable<BattleHistory> execute() {
    // The emitted BattleHistory is whatever the repository returns, delivered on the base use
    // case's schedulers.
    return BattleRepositoryImpl.getInstance().setBattleHistory(mUid,mBattleId,mSchedule)
        .compose(applySchedulers());
  }
}
