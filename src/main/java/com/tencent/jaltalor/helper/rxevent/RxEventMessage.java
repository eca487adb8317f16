package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

/**
 * A plain message on a room's bus: its type (e.g. "buy_success", "comboDialogShow") and the anchor it
 * concerns, 0 for none.
 */
public class RxEventMessage implements RxEvent {
    private final String type;
    public long anchorId;

    public RxEventMessage(String type) {
        this(type, 0);
    }

    public RxEventMessage(String type, long anchorId) {
        this.type = type;
        this.anchorId = anchorId;
    }

    public String getType() {
        return type;
    }
}
