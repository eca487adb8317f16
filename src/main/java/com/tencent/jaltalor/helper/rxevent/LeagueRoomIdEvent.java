package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

/**
 * A league or match room learned the id of its live room.
 */
public class LeagueRoomIdEvent implements RxEvent {
    public long roomId;

    public LeagueRoomIdEvent(long roomId) {
        this.roomId = roomId;
    }
}
