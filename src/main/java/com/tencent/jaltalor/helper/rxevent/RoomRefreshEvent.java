package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

/**
 * A room is to refresh its data (type, e.g. "asnc_refresh") for the live room id.
 */
public class RoomRefreshEvent implements RxEvent {
    public String type;
    public long roomId;

    public RoomRefreshEvent(String type, long roomId) {
        this.type = type;
        this.roomId = roomId;
    }
}
