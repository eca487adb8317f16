/*
 * Pairs one game-manager item with an operation code from UNKOWN, LOCATION, ADD or REMOVE, and
 * unlike the other events here it does not implement RxEvent.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.data.model.liveindexgamemanager.GameManagerGameItem;

/**
 * GameManageOperationEvent
 */

public class GameManageOperationEvent {

  public static final int UNKOWN = 0;
  public static final int LOCATION = 1;
  public static final int ADD = 2;
  public static final int REMOVE = 3;

  public GameManagerGameItem gameManagerGameItem;
  public int operation = UNKOWN;

  public GameManageOperationEvent(GameManagerGameItem item, int operation) {
    gameManagerGameItem = item;
    this.operation = operation;
  }
}
