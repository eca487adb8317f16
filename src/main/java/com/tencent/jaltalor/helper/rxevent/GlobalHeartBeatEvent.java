/*
 * Carries a batch of global heartbeat items with a shake context string, and toString lists each
 * item's eventName for logging.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;
import com.tencent.jaltalor.data.model.heartbeat.GlobalBeatEventItem;

import java.util.List;

/**
 * 心跳事件
 */
public class GlobalHeartBeatEvent implements RxEvent {

    public List<GlobalBeatEventItem> globalHeartBeatContent;
    public String shakeContext;

    public GlobalHeartBeatEvent(List<GlobalBeatEventItem> globalHeartBeatContent, String shakeContext) {

        this.globalHeartBeatContent = globalHeartBeatContent;
        this.shakeContext = shakeContext;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{\n");
        // This loop requires a non-null list. Items named a and b print "{", "\t EventName: a" and
        // "\t EventName: b" on separate lines, then "}, context: " followed by the context.
        for (GlobalBeatEventItem eventItem : globalHeartBeatContent) {
            builder.append("\t EventName: ").append(eventItem.eventName).append("\n");
        }
        builder.append("}, ");
        builder.append("context: ").append(shakeContext);

        return builder.toString();
    }
}
