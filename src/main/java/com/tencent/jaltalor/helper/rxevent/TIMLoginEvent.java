/*
 * Carries a login or logout type string, one of the two constants here, in a public field that the
 * getter also returns.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

public class TIMLoginEvent implements RxEvent {
    public static String EVENT_TYPE_LOGIN = "login";
    public static String EVENT_TYPE_LOGOUT = "logout";

    public String mEventType;
    public TIMLoginEvent(String eventType) {
        mEventType = eventType;
    }

    public String getEventType() {
        return mEventType;
    }
}
