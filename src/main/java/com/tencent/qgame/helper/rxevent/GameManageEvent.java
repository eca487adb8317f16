package com.tencent.qgame.helper.rxevent;

import com.tencent.qgame.component.wns.event.RxEvent;
import com.tencent.qgame.data.model.liveindexgamemanager.GameManagerGameItem;

import java.util.List;

/**
 * GameManageEvent
 */
public class GameManageEvent implements RxEvent {

    public List<GameManagerGameItem> gameItems;

    /**
     * Stores the list reference, not a copy; later changes to that list show through the event.
     */
    public GameManageEvent(List<GameManagerGameItem> items) {
        gameItems = items;
    }

}
