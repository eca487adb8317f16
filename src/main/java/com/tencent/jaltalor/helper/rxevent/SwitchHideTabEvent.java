/*
 * Tells listeners whether the tab should be hidden (true) or shown (false).
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

public class SwitchHideTabEvent implements RxEvent {
    public boolean hide;

    public SwitchHideTabEvent(boolean hide) {
        this.hide = hide;
    }
}
