/*
 * Builds one LaunchBattle call through chained setters, then turns its reply into a LaunchResult.
 * Each setter writes straight into the single LaunchBattle this request holds, so the setters may
 * be called in any order, but only before execute. setGameId also keeps its value here, because
 * the result pairs the reply's battle id with that remembered game id rather than reading a game
 * id from the response.
 */
package com.tencent.jaltalor.domain.interactor.battle.launch;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.battle.BattleSchedule;
import com.tencent.jaltalor.data.model.battle.launch.LaunchResult;

import io.reactivex.Observable;

import java.util.List;

/**
 * Launches a battle through LaunchBattle: the brief is its name, the combat fashion its unit, the
 * fee its award. The result names the new battle and its game.
 */
public class LaunchBattleRequest extends Usecase<LaunchResult> {

  private final LaunchBattle mLaunch = new LaunchBattle();
  /**
   * Null until setGameId is called; in that case the result's gameId is null too.
   */
  private String mGameId;

  public LaunchBattleRequest setBrief(String brief) {
    mLaunch.setName(brief);
    return this;
  }

  public LaunchBattleRequest setBattleType(int battleType) {
    mLaunch.setBattleType(battleType);
    return this;
  }

  public LaunchBattleRequest setGameId(String gameId) {
    mGameId = gameId;
    mLaunch.setGameId(gameId);
    return this;
  }

  public LaunchBattleRequest setCombatFashion(int combatFashion) {
    mLaunch.setBattleUnit(combatFashion);
    return this;
  }

  public LaunchBattleRequest setPersonCount(int count) {
    mLaunch.setMaxPlayerNum(count);
    return this;
  }

  public LaunchBattleRequest setFee(long fee) {
    mLaunch.setAward(fee);
    return this;
  }

  public LaunchBattleRequest setTicket(long ticket) {
    mLaunch.setTicket(ticket);
    return this;
  }

  public LaunchBattleRequest setSecret(int secret) {
    mLaunch.setIsScret(secret);
    return this;
  }

  public LaunchBattleRequest setSchedules(List<BattleSchedule> schedules) {
    mLaunch.setBattleSchedules(schedules);
    return this;
  }

  @Override
  public Observable<LaunchResult> execute() {
    // Copied before the lambda, so the result carries the id set before execute and not one set
    // later while the call is pending.
    final String gameId = mGameId;
    return mLaunch.execute().map(response -> {
      LaunchResult result = new LaunchResult();
      result.battleId = response.battleId;
      result.gameId = gameId;
      return result;
    });
  }
}
