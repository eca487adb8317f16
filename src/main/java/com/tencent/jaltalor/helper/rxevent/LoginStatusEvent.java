/*
 * Signals that the current login state has a problem. It carries an event type and a description
 * that falls back to a localized default message when it is empty.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.wns.event.RxEvent;

// 通知登陆态有问题的事件
public class LoginStatusEvent implements RxEvent {

    public static final String EVENT_TYPE_LOGIN_STATUS_INVALID = "login_status_invalid"; // 登陆态失效

    private String mEventType;
    private String mEventDesp = "";

    public LoginStatusEvent(String eventType, int loginType, int result, String eventDesp) {
        mEventType = eventType;
        mEventDesp = eventDesp;
    }

    public String getEventType() {
        return mEventType;
    }

    public String getEventDesp() {
        // When Checker.isEmpty finds the stored text empty, this returns the login_status_error
        // string resource instead; toString still prints the raw field.
        return  Checker.isEmpty(mEventDesp) ? BaseApplication.getString(R.string.login_status_error):mEventDesp;
    }

    @Override
    public String toString() {
        return "loginStatusEvent:" + "eventType=" + mEventType + "mEventDesp=" + mEventDesp;
    }

}
