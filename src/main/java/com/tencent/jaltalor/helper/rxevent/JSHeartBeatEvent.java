/*
 * Carries heartbeat info for JavaScript handling for one anchor, and both fields are final, so the
 * event cannot change after construction.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

/**
 * Js处理心跳事件
 */

public class JSHeartBeatEvent implements RxEvent {

    public final long anchorId;
    public final String eventInfo;

    public JSHeartBeatEvent(String info, long anchorId) {
        this.eventInfo = info;
        this.anchorId = anchorId;
    }
}
