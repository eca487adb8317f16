package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

/**
 * The colored danmaku choice changed; refresh asks the input panel to reload the colors.
 */
public class ColorBarrageEvent implements RxEvent {
    public boolean refresh;

    public ColorBarrageEvent(boolean refresh) {
        this.refresh = refresh;
    }
}
