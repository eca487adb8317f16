/*
 * Reports a new screen orientation as an integer code in a public field.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

public class ScreenOrientationChangedEvent implements RxEvent {
    public int orientation;

    public ScreenOrientationChangedEvent(int orientation) {
        this.orientation = orientation;
    }
}
