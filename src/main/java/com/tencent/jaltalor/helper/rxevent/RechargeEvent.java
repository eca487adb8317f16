package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

/**
 * The user asked to recharge from a gift panel; type tells from where (1: the gift panel).
 */
public class RechargeEvent implements RxEvent {
    public int type;

    public RechargeEvent(int type) {
        this.type = type;
    }
}
