/*
 * Loads the battle launch configurations for one game. Callers may chain setGameId before execute,
 * which hands the id to the repository.
 */
package com.tencent.jaltalor.domain.interactor.battle.launch;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.battle.launch.BattleLaunchConfig;
import com.tencent.jaltalor.data.repository.BattleRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IBattleRepository;

import io.reactivex.Observable;

import java.util.List;

public class GetBattleLaunchConfigs extends Usecase<List<BattleLaunchConfig>> {
  /**
   * Taken from the repository singleton once at construction and reused by every execute call.
   */
  private IBattleRepository mRepository;
  private String mGameId;

  public GetBattleLaunchConfigs() {
    // Starts as an empty string rather than null, so execute can run even if setGameId is never
    // called.
    mGameId = "";
    mRepository = BattleRepositoryImpl.getInstance();
  }

  public GetBattleLaunchConfigs setGameId(String gameId) {
    this.mGameId = gameId;
    return this;
  }

  @Override
  public Observable<List<BattleLaunchConfig>> execute() {
    return mRepository.getBattleLaunchConfigs(mGameId)
        .compose(applySchedulers());
  }
}
