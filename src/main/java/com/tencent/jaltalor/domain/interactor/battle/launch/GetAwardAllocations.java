/*
 * Fetches how an award total is split for a given game, battle type and player cap, as a
 * SparseArray of int keys to Long values.
 */
package com.tencent.jaltalor.domain.interactor.battle.launch;

import android.util.SparseArray;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.BattleRepositoryImpl;

import io.reactivex.Observable;

public class GetAwardAllocations extends Usecase<SparseArray<Long>> {
  private String mGameId;
  private int mBattleType;
  private int mMaxPlayerNum;
  private long mAward;

  public GetAwardAllocations(String gameId, int battleType, int maxPlayerNum, long award) {
    this.mGameId = gameId;
    this.mBattleType = battleType;
    this.mMaxPlayerNum = maxPlayerNum;
    this.mAward = award;
  }

  @Override
  public Observable<SparseArray<Long>> execute() {
    // All four constructor values go to the repository unchanged, and no range check on player
    // count or award is made here.
    return BattleRepositoryImpl.getInstance().getAwardAllocations(mGameId, mBattleType, mMaxPlayerNum, mAward)
        .compose(applySchedulers());
  }
}
