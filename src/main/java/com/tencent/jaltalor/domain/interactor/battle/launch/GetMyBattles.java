/*
 * Pages through the current user's battles. Callers chain setIndex, setPageSize and setType, each
 * returning this, then call execute, which forwards the three ints to the battle repository.
 */
package com.tencent.jaltalor.domain.interactor.battle.launch;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.battle.launch.MyBattles;
import com.tencent.jaltalor.data.repository.BattleRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IBattleRepository;

import io.reactivex.Observable;

public class GetMyBattles extends Usecase<MyBattles> {

  private IBattleRepository mBattleRepository;
  /**
   * Index, page size and type are never initialised by the constructor, so any setter left
   * uncalled sends 0.
   */
  private int mIndex;
  private int mPageSize;
  private int mType;

  public GetMyBattles() {
    mBattleRepository = BattleRepositoryImpl.getInstance();
  }

  public GetMyBattles setIndex(int index) {
    mIndex = index;
    return this;
  }

  public GetMyBattles setPageSize(int pageSize) {
    mPageSize = pageSize;
    return this;
  }

  public GetMyBattles setType(int type) {
    mType = type;
    return this;
  }

  @Override
  public Observable<MyBattles> execute() {
    return mBattleRepository.getMyBattles(mIndex, mPageSize, mType)
        .compose(applySchedulers());
  }
}
