/*
 * Carries one integer code for entering or leaving a match room; the constructor fixes it and only
 * a getter reads it.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

/**
 * 进入匹配房间的状态和退出匹配房间
 */
public class MatchOperateRoomEvent implements RxEvent {

    private int mOperateType;

    public MatchOperateRoomEvent(int operateType) {
        mOperateType = operateType;
    }

    public int getOperateType() {
        return mOperateType;
    }

}
