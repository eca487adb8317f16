/*
 * Asks the video controller to show (1) or hide (2), along with whether the controller is locked.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

public class VideoControllerEvent implements RxEvent {

    public static final int EVENT_SHOW_CONTROLLER = 1;
    public static final int EVENT_HIDE_CONTROLLER = 2;

    private int mEventType;
    private boolean mIsLocked = false;

    public VideoControllerEvent(int eventType, boolean isLocked) {
        mEventType = eventType;
        mIsLocked = isLocked;
    }

    public int getEventType() {
        return mEventType;
    }

    public boolean isLocked() {
        return mIsLocked;
    }

    @Override
    public String toString() {
        // Log form listing both fields; for example, a show event while locked prints mEventType :
        // 1 , mIsLocked : true.
        return "mEventType : " + mEventType + " , mIsLocked : " + mIsLocked;
    }
}
