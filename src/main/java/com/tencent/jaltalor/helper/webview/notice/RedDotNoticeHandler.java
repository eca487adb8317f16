/*
 * Relays red-dot state changes to web pages. The constructor subscribes to RedDotNoticeEvent. Each
 * event that has both a pathId and influencedNodeStates is wrapped in a payload and dispatched
 * under redPointStatusChange with a null filter argument. Pages register through addNotice, which
 * does not require callbackData.
 */
package com.tencent.jaltalor.helper.webview.notice;

import android.text.TextUtils;

import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.helper.rxevent.RedDotNoticeEvent;

/**
 * @desc 红点变化通知
 */
public class RedDotNoticeHandler extends WebViewNoticeHandler {
    private static final String TAG = "RedDotNoticeHandler";
    private static final String NOTICE_ID = "redPoint";

    private static final String STATUS_CHANGE_EVENT = "redPointStatusChange";

    public RedDotNoticeHandler() {
        listen();
    }

    private void listen() {
        RxBus.getInstance().toObservable(RedDotNoticeEvent.class)
                .subscribe(event -> {
                    // Events missing either field are ignored. pathId is only logged and is not
                    // part of the payload.
                    if (event != null && !TextUtils.isEmpty(event.pathId) && !TextUtils.isEmpty(event.influencedNodeStates)) {
                        GLog.i(TAG, "RedDotNoticeEvent: --> pathId: " + event.pathId + ", list: " + event.influencedNodeStates);
                        if (!Checker.isEmpty(mNoticeEventMap)) {
                            WebViewNoticeEvent noticeEvent = mNoticeEventMap.get(STATUS_CHANGE_EVENT);
                            if (noticeEvent != null) {
                                // The state string is embedded exactly as received, with no
                                // quoting or escaping. For example, [1,2] becomes {data:[1,2]}.
                                String responseData = "{data:" + event.influencedNodeStates + "}";
                                noticeEvent.dispatchNotice(responseData, null, null);
                            }
                        }
                    }
                }, e -> {

                });
    }

    @Override
    public void addNotice(String event, IHybridView webView, String callbackAction, String callbackData) {
        // callbackData may be empty here, and it is stored as given.
        if (webView == null || TextUtils.isEmpty(event) || TextUtils.isEmpty(callbackAction)) {
            return;
        }
        WebViewNoticeEvent noticeEvent = mNoticeEventMap.get(event);
        if (noticeEvent != null) {
            noticeEvent.addCallback(webView, callbackAction, callbackData);
        }
    }

    @Override
    String[] getEventNames() {
        return new String[]{STATUS_CHANGE_EVENT};
    }

    @Override
    public String getNoticeId() {
        return NOTICE_ID;
    }
}
