/*
 * Carries a list of game-manager items, and because the constructor stores the caller's list
 * itself, later changes to that list show through this event.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;
import com.tencent.jaltalor.data.model.liveindexgamemanager.GameManagerGameItem;

import java.util.List;

/**
 * GameManageEvent
 */
public class GameManageEvent implements RxEvent {

    public List<GameManagerGameItem> gameItems;

    public GameManageEvent(List<GameManagerGameItem> items) {
        gameItems = items;
    }

}
