/*
 * Notifies registered web pages when the screen orientation changes. The constructor subscribes to
 * ScreenOrientationChangedEvent. Each event is formatted as a small JSON object and dispatched
 * under the screenRotateNotification_Name event, with this handler as the NoticeFilter.
 * Registration requires a non-empty callbackData, which is stored unchanged.
 */
package com.tencent.jaltalor.helper.webview.notice;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.helper.rxevent.ScreenOrientationChangedEvent;

/**
 * 屏幕方向通知.
 *
 */
public class ScreenOrientationNoticeHandler extends WebViewNoticeHandler implements NoticeFilter {

    private static final String EVENT = "screenRotateNotification_Name";
    private static final String NOTICE_ID = "screen_rotate";

    public ScreenOrientationNoticeHandler() {
        listenOrientationChange();
    }

    @Override
    String[] getEventNames() {
        return new String[]{EVENT};
    }

    @Override
    public void addNotice(String event, IHybridView webView, String callbackAction, String callbackData) {
        if (webView == null || TextUtils.isEmpty(event) || TextUtils.isEmpty(callbackAction) || TextUtils.isEmpty(callbackData)) {
            return;
        }
        WebViewNoticeEvent noticeEvent = mNoticeEventMap.get(event);
        if (noticeEvent != null) {
            noticeEvent.addCallback(webView, callbackAction, callbackData);
        }
    }

    @Override
    public boolean canHandleNotice(String event, IHybridView webView, Object param, String callbackKey) {
        // Lets through any callback with a non-empty key, whatever the param value.
        return !TextUtils.isEmpty(event) && webView != null && !TextUtils.isEmpty(callbackKey);
    }

    @SuppressLint("RxLeakedSubscription")
    private void listenOrientationChange() {
        RxBus.getInstance().toObservable(ScreenOrientationChangedEvent.class)
                .subscribe(event -> {
                    // There is no emptiness check on the map here. The lookup simply returns null
                    // when nothing is registered, and then the event is skipped.
                    WebViewNoticeEvent noticeEvent = mNoticeEventMap.get(EVENT);
                    if (noticeEvent != null) {
                        // The orientation must be an integral value for %d. For example,
                        // orientation 2 yields {"orientation":2}.
                        String params = String.format("{\"orientation\":%d}", event.orientation);
                        if (!TextUtils.isEmpty(params)) {
                            noticeEvent.dispatchNotice(params, this, null);
                        }
                    }
                }, e -> {

                });
    }

    @Override
    public String getNoticeId() {
        return NOTICE_ID;
    }
}
