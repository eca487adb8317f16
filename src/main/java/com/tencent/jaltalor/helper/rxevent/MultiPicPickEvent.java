/*
 * Pairs an event type string, such as the album-change type, with an untyped payload that
 * receivers must cast to whatever type the sender posted.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

public class MultiPicPickEvent implements RxEvent {

    public static final String EVENT_TYPE_CHANGE_ALBUM = "changeAlbum";
    private String mEventType;
    public Object object;

    public MultiPicPickEvent(String eventType, Object obj) {
        mEventType = eventType;
        this.object = obj;
    }

    public String getEventType() {
        return mEventType;
    }
}
