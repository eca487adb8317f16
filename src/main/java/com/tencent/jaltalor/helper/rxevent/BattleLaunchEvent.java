/*
 * Carries a battle's game data as an opaque string, which toString prints as gameData=<value> for
 * logging.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

public class BattleLaunchEvent implements RxEvent {
  private String mGameData;

  public BattleLaunchEvent(String gameData) {
    this.mGameData = gameData;
  }

  public String getGameData() {
    return mGameData;
  }

  @Override
  public String toString() {
    return "gameData=" + mGameData;
  }
}
