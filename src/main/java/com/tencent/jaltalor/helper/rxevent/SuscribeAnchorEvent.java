/*
 * Reports the result of fetching subscription block settings: a success or failure status, the
 * block status of each item and a global block switch. The full constructor sets all three at
 * once, while the no-argument constructor leaves them to be filled in through the setters.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;
import com.tencent.jaltalor.protocol.JaltaLorUserPushBlock.SBlockStatus;

import java.util.ArrayList;

// 订阅的事件
public class SuscribeAnchorEvent implements RxEvent {
    // 可能拉取失败，
    public static final int STATUS_FAIL = 0;
    public static final int STATUS_SUCCESS = 1;

    private int status;
    private ArrayList<SBlockStatus> blockStatuses;
    private int globalBlockSwitch;

    public SuscribeAnchorEvent(ArrayList<SBlockStatus> blockItemIds, int gSwitch, int status) {
        this.blockStatuses = blockItemIds;
        this.globalBlockSwitch = gSwitch;
        this.status = status;
    }

    /**
     * Leaves status at 0, which equals STATUS_FAIL, and the list null until the setters run.
     */
    public SuscribeAnchorEvent() {

    }

    public ArrayList<SBlockStatus> getBlockStatuses() {
        return blockStatuses;
    }

    public void setBlockStatuses(ArrayList<SBlockStatus> data) {
        this.blockStatuses = data;
    }

    public int getGlobalBlockSwitch() {
        return globalBlockSwitch;
    }

    public void setGlobalBlockSwitch(int data) {
        this.globalBlockSwitch = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int data) {
        this.status = data;
    }

}
