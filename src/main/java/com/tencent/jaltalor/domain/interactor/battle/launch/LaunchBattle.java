/*
 * Launches a new battle from values collected through chained setters. Each setter stores one
 * value and returns this. execute copies them into a fresh BattleLaunchInfo and submits it through
 * the battle repository. Its BattleLaunchResponse comes back on the base use case's schedulers.
 */
package com.tencent.jaltalor.domain.interactor.battle.launch;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.battle.BattleSchedule;
import com.tencent.jaltalor.data.model.battle.launch.BattleLaunchInfo;
import com.tencent.jaltalor.data.model.battle.launch.BattleLaunchResponse;
import com.tencent.jaltalor.data.repository.BattleRepositoryImpl;

import io.reactivex.Observable;

import java.util.List;

public class LaunchBattle extends Usecase<BattleLaunchResponse> {

  private String mName;
  private int mBattleType;
  private String mGameId;
  private int mBattleUnit;
  private int maxPlayerNum;
  private long mAward;
  private long mTicket;
  private int mIsScret;
  private List<BattleSchedule> mBattleSchedules;

  /**
   * The constructor sets nothing, so numeric fields start at 0 and references at null until their
   * setters run.
   */
  public LaunchBattle() {
  }

  public LaunchBattle setName(String name) {
    this.mName = name;
    return this;
  }

  public LaunchBattle setBattleType(int battleType) {
    this.mBattleType = battleType;
    return this;
  }

  public LaunchBattle setGameId(String gameId) {
    this.mGameId = gameId;
    return this;
  }

  public LaunchBattle setBattleUnit(int battleUnit) {
    this.mBattleUnit = battleUnit;
    return this;
  }

  public LaunchBattle setMaxPlayerNum(int maxPlayerNum) {
    this.maxPlayerNum = maxPlayerNum;
    return this;
  }

  public LaunchBattle setAward(long award) {
    this.mAward = award;
    return this;
  }

  public LaunchBattle setTicket(long ticket) {
    this.mTicket = ticket;
    return this;
  }

  public LaunchBattle setIsScret(int isScret) {
    this.mIsScret = isScret;
    return this;
  }

  public LaunchBattle setBattleSchedules(List<BattleSchedule> battleSchedules) {
    this.mBattleSchedules = battleSchedules;
    return this;
  }

  @Override
  public Observable<BattleLaunchResponse> execute() {
    // A new BattleLaunchInfo is built on every execute call, so setters called between two
    // executes affect only the later request.
    BattleLaunchInfo info = new BattleLaunchInfo();
    info.battleName = mName;
    info.battleType = mBattleType;
    info.gameId = mGameId;
    info.battleUnit = mBattleUnit;
    // Field names differ between this class and BattleLaunchInfo: maxPlayerNum maps to
    // maxPlayersNum and mIsScret to isSecret, which matters when renaming either side.
    info.maxPlayersNum = maxPlayerNum;
    info.award = mAward;
    info.ticket = mTicket;
    info.isSecret = mIsScret;
    // The schedule list reference is assigned as is, with no copy made here.
    info.battleSchedules = mBattleSchedules;
    return BattleRepositoryImpl.getInstance().launchBattle(info)
        .compose(applySchedulers());
  }
}
