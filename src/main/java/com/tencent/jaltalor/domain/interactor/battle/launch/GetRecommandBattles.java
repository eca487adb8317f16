/*
 * Requests a page of recommended battles. Callers chain the setters, each returning this, to set
 * page number, page size, app id and whether a game list is wanted, then call execute to query the
 * battle repository.
 */
package com.tencent.jaltalor.domain.interactor.battle.launch;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.battle.launch.RecommandBattles;
import com.tencent.jaltalor.data.repository.BattleRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IBattleRepository;

import io.reactivex.Observable;

public class GetRecommandBattles extends Usecase<RecommandBattles> {

  private IBattleRepository mBattleRepository;
  private int mPageNo;
  private int mPageSize;
  private boolean isNeedGameList;
  /**
   * An empty-string default keeps appId non-null unless setAppId is passed null.
   */
  private String appId = "";


  public GetRecommandBattles() {
    // Only the page size gets a default, so a bare execute asks for page 0 with 20 entries, an
    // empty appId and no game list.
    mPageSize = 20;
    mBattleRepository = BattleRepositoryImpl.getInstance();
  }

  public GetRecommandBattles setPageNo(int pageNo) {
    mPageNo = pageNo;
    return this;
  }

  public GetRecommandBattles setPageSize(int pageSize) {
    mPageSize = pageSize;
    return this;
  }
  public GetRecommandBattles setAppId(String _appId){
    appId = _appId;
    return this;
  }
  public GetRecommandBattles setIsNeedGameList(boolean isNeedGameList){
    this.isNeedGameList = isNeedGameList;
    return this;
  }

  @Override
  public Observable<RecommandBattles> execute() {
    // The repository takes the values in the order page number, page size, app id, flag.
    return mBattleRepository.getRecommandBattles(mPageNo, mPageSize,appId,isNeedGameList)
      .compose(applySchedulers());
  }
}
