/*
 * Reports a double-click on a video tab, identified either by its linked id or by its index.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

public class VideoTabDoubleClickedEvent implements RxEvent {
    public String currentSelectedTabGameId; // 当前选中的tab对应的关联id
    public int currentSelectedTabIndex; // 当前目标选中的tab下标，与关联id
    /**
     * Each constructor sets one field and the other keeps its default, so an event built from an
     * id reports index 0 and one built from an index has a null id.
     */
    public VideoTabDoubleClickedEvent(String currentSelectedTabGameId) {
        this.currentSelectedTabGameId = currentSelectedTabGameId;
    }

    public VideoTabDoubleClickedEvent(int currentSelectedTabIndex) {
        this.currentSelectedTabIndex = currentSelectedTabIndex;
    }

    @Override
    public String toString() {
        return "VideoTabDoubleClickedEvent{" +
                "currentSelectedTabGameId='" + currentSelectedTabGameId + '\'' +
                ", currentSelectedTabIndex=" + currentSelectedTabIndex +
                '}';
    }
}
