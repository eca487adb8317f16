package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

/**
 * Search相关事件模型
 */

public class SearchEvent implements RxEvent {

    // reset interval of milliseconds of search request
    public static final int EVENT_TYPE_RESET_INTERVAL = 1;

    /**
     * Only EVENT_TYPE_RESET_INTERVAL is defined for this field.
     */
    public int eventType;

    public SearchEvent(int type) {
        this.eventType = type;
    }

}
