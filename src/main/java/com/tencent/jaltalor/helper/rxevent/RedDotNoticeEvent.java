/*
 * Red-dot notice for one path id, carrying the affected node states as a string; passing null
 * replaces the empty-string default.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

/***
 * 红点notice事件
 */

public class RedDotNoticeEvent implements RxEvent {
    public String pathId;
    public String influencedNodeStates = "";

    public RedDotNoticeEvent(String pathId, String states) {
        this.pathId = pathId;
        this.influencedNodeStates = states;
    }
}
