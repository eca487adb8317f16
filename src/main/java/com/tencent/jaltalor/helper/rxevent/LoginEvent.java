/*
 * Carries one login-related outcome through the RxEvent bus: an event type string, a login type,
 * an integer result and an optional description, plus a public uid that callers assign themselves.
 * Receivers read it through getters, and loginSucc treats result 0 as success.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

public class LoginEvent implements RxEvent {
    public static final String EVENT_TYPE_ACTIVITY_DESTROY = "activity_destroy";
    public static String EVENT_TYPE_LOGIN = "login";
    public static String EVENT_TYPE_LOGOUT = "logout";
    public static String EVENT_TYPE_AUTH = "auth";
    public static String EVENT_TYPE_PROFILE = "profile";
    public static String EVENT_TYPE_GUARD_LOGIN_BAN = "login_ban";

    public static final String TAG = "LoginEvent";

    /**
     * Neither constructor sets this, so it stays 0 unless the sender assigns it after
     * construction.
     */
    public long uid;

    private String mEventType;
    private int mLoginType = 0;
    private int mResult;
    private String mResultDesp = "";

    /**
     * Leaves mResultDesp as the empty string, so getResultDesp does not return null for events
     * built here.
     */
    public LoginEvent(String eventType, int loginType, int result) {
        mEventType = eventType;
        mLoginType = loginType;
        mResult = result;
    }

    public LoginEvent(String eventType, int loginType, int result, String resultDesp) {
        mEventType = eventType;
        mLoginType = loginType;
        mResult = result;
        mResultDesp = resultDesp;
    }

    public String getEventType() {
        return mEventType;
    }

    public int getLoginType() {
        return mLoginType;
    }

    public int getResult() {
        return mResult;
    }

    /**
     * Checks only the result code, whatever the event type: a logout event with result 0 also
     * reports true.
     */
    public boolean loginSucc() {
        return mResult == 0;
    }

    public boolean loginOut() {
        return mEventType == EVENT_TYPE_LOGOUT;
    }

    public String getResultDesp() {
        return mResultDesp;
    }

    @Override
    public String toString() {
        // Leaves out uid and mResultDesp, so two events that differ only in those fields log the
        // same.
        return "loginEvent:" + "eventType=" + mEventType + "," + "loginType=" + mLoginType + "," + "eventResult=" + mResult;
    }

}
