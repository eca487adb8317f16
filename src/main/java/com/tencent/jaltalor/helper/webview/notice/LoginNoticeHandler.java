/*
 * Turns RxBus cookie-change events into one "loginStatusChange" web view notice that carries the
 * current account uid. The base constructor fills the event map, and then this constructor
 * subscribes to the bus. Pages register callbacks through addNotice, and handleCookieChange sends
 * a JSON payload only to the web view named in the cookie event.
 */
package com.tencent.jaltalor.helper.webview.notice;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.helper.rxevent.CookieChangeEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;

class LoginNoticeHandler extends WebViewNoticeHandler {

    private static final String NOTICE_ID = "login";

    private static final String TAG = "WebViewLoginNoticeHandler";

    private static final String LOGIN_STATUS_EVENT = "loginStatusChange";

    //上次下发的uid缓存,登录uid未变化时不再重复下发登录事件
    private long currentUid = 0;

    LoginNoticeHandler() {
        subscribeCookieChanges();
    }

    @SuppressLint("RxLeakedSubscription")
    private void subscribeCookieChanges() {
        RxBus.getInstance().toObservable(CookieChangeEvent.class)
                .subscribe(this::handleCookieChange,
                        e -> handleLoginError(e));
    }

    @Override
    public void addNotice(String eventName, IHybridView view, String callback, String filterData) {
        if (view == null || TextUtils.isEmpty(eventName) || TextUtils.isEmpty(callback)) {
            return;
        }
        // filterData is stored with the callback but never read, since this handler dispatches
        // without a NoticeFilter.
        WebViewNoticeEvent event = mNoticeEventMap.get(eventName);
        if (event != null) {
            event.addCallback(view, callback, filterData);
        }
    }

    private void handleCookieChange(CookieChangeEvent loginEvent) throws Exception {
        if (loginEvent == null || TextUtils.isEmpty(loginEvent.webViewId)) {
            return;
        }
        long uid = AccountUtil.getUid();
        GLog.i(TAG, "login status change" + ", loginEvent:" + loginEvent.toString()
                + ",mCurUid=" + currentUid + ",uid=" + uid);
        if (!Checker.isEmpty(mNoticeEventMap)) {
            WebViewNoticeEvent event = mNoticeEventMap.get(LOGIN_STATUS_EVENT);
            if (event != null) {
                // A non-zero uid is sent with status 0 only when it differs from the last uid
                // sent; uid 0 is always sent with status 1 and resets currentUid, so the next
                // login is sent again. Example: events with uid 1001, 1001, 0, 1001 send status 0,
                // nothing, status 1, status 0.
                if (uid != 0) {
                    if (uid != currentUid) {
                        currentUid = uid;

                        // Passing the event's webViewId makes every other registered view skip
                        // this notice in WebViewNoticeEntity.dispatchNotice.
                        event.dispatchNotice("{\"data\": {\"uid\":\"" + uid + "\", \"status\":0}}", null,
                                loginEvent.webViewId);
                    }
                } else {
                    currentUid = uid;
                    event.dispatchNotice("{\"data\": {\"uid\":\"" + uid + "\", \"status\":1}}", null, loginEvent.webViewId);
                }
            }
        }
    }

    private static void handleLoginError(Throwable throwable) throws Exception {
        GLog.e(TAG, "get login status error:" + throwable.getMessage());
    }

    @Override
    String[] getEventNames() {
        return new String[]{LOGIN_STATUS_EVENT};
    }

    @Override
    public String getNoticeId() {
        return NOTICE_ID;
    }
}
