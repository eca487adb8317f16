/*
 * Delivers a fan guardian status for one anchor, and the constructor takes anchorId first, then
 * the status.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;
import com.tencent.jaltalor.data.model.guardian.FansGuardianStatus;

/**
 * 查询守护信息成功的事件
 */
public class GuardianStatusEvent implements RxEvent {

    public FansGuardianStatus status;
    public long anchorId;

    public GuardianStatusEvent(long anchorId, FansGuardianStatus status) {
        this.anchorId = anchorId;
        this.status = status;
    }
}
