/*
 * Asks the video room to open a widget for an anchor: select 0 picks volume, and select 1 picks an
 * event whose details ride along.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;
import com.tencent.jaltalor.data.model.videoevent.EventDetail;

public class VideoRoomOpenWidgetEvent implements RxEvent {
    public int anchorId;
    public int select; // 点击类型 0:volume 1:event
    public EventDetail events; // 点击的活动的详情

    public VideoRoomOpenWidgetEvent(int anchorId, int select, EventDetail events) {
        this.anchorId = anchorId;
        this.select = select;
        this.events = events;
    }

    @Override
    public String toString() {
        // A null events field prints as the text null rather than throwing.
        return "VideoRoomOpenWidgetEvent{" +
                "anchorId=" + anchorId +
                ", select=" + select +
                ", events=" + events +
                '}';
    }
}
