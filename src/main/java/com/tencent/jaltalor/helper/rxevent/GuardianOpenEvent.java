/*
 * Carries one isOpen flag for a guardian opening, set at construction.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

/**
 * 开通守护的事件
 */
public class GuardianOpenEvent implements RxEvent {

    public boolean isOpen = false;

    public GuardianOpenEvent(boolean isOpen) {
        this.isOpen = isOpen;
    }
}
