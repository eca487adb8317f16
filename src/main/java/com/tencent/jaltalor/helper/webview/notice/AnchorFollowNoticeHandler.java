/*
 * Forwards anchor follow-state changes from the RxBus to JavaScript callbacks that web pages have
 * registered. A page registers through addNotice. That call parses an anchor_id from the
 * callbackData JSON and stores it with the callback action in the WebViewNoticeEvent kept in the
 * inherited mNoticeEventMap under the event name. The constructor subscribes to AnchorFollowEvent.
 * For each event it builds a JSON payload and dispatches it with this handler as the NoticeFilter,
 * so canHandleNotice is consulted for each stored callback.
 */
package com.tencent.jaltalor.helper.webview.notice;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.helper.rxevent.AnchorFollowEvent;

import org.json.JSONObject;

/**
 * 关注主播状态改变通知.
 *
 */
public class AnchorFollowNoticeHandler extends WebViewNoticeHandler implements NoticeFilter {
    private static final String TAG = "AnchorFollowNoticeHandler";
    private static final String NOTICE_ID = "anchor_follow";
    private static final String NOTICE_ANCHOR_FOLLOW_STATE_CHANGED = "attentionStatusChangedNotification_Name";

    public AnchorFollowNoticeHandler() {
        listen();
    }

    @Override
    public boolean canHandleNotice(String event, IHybridView webView, Object param, String callbackAction) {
        // Accepts only when param is an Integer, such as the int anchor id stored by addNotice,
        // and event, web view and action are all non-empty. The id's value is not compared with
        // the anchor in the payload.
        return param instanceof Integer && !TextUtils.isEmpty(event) && webView != null && !TextUtils.isEmpty(callbackAction);
    }

    @Override
    public void addNotice(String event, IHybridView webView, String callbackAction, String callbackData) {
        if (webView == null || TextUtils.isEmpty(event) || TextUtils.isEmpty(callbackAction) || TextUtils.isEmpty(callbackData)) {
            return;
        }
        // The lookup returns null for any name not listed in getEventNames, and then nothing is
        // registered.
        WebViewNoticeEvent noticeEvent = mNoticeEventMap.get(event);
        if (noticeEvent != null) {
            // The value -1 survives when callbackData is not valid JSON or has no anchor_id, and
            // the callback is still registered with -1.
            int anchorId = -1;
            try {
                JSONObject object = new JSONObject(callbackData);
                anchorId = object.optInt("anchor_id", -1);
            } catch (Exception e) {
                GLog.e(TAG, "addNotice parse params error:" + e.getMessage());
                e.printStackTrace();
            }
            noticeEvent.addCallback(webView, callbackAction, anchorId);
        }
    }

    @Override
    String[] getEventNames() {
        return new String[]{NOTICE_ANCHOR_FOLLOW_STATE_CHANGED};
    }

    /**
     * Builds the payload by hand. For example, followState 1 and anchorId 123 give
     * {"data":{"follow":1,"anchor_id":123}}. A null event yields "", which listen skips.
     */
    private String getNoticeParams(AnchorFollowEvent event) {
        StringBuilder sb = new StringBuilder();
        if (event != null) {
            sb.append("{\"data\":{");
            sb.append("\"follow\":").append(event.followState).append(",");
            sb.append("\"anchor_id\":").append(event.anchorId);
            sb.append("}}");
            return sb.toString();
        }
        return "";
    }

    @SuppressLint("RxLeakedSubscription")
    private void listen() {
        RxBus.getInstance().toObservable(AnchorFollowEvent.class)
                .subscribe(event -> {
                    // Events that arrive before any page has registered are dropped.
                    if (event != null && !Checker.isEmpty(mNoticeEventMap)) {
                        WebViewNoticeEvent noticeEvent = mNoticeEventMap.get(NOTICE_ANCHOR_FOLLOW_STATE_CHANGED);
                        if (noticeEvent != null) {
                            String params = getNoticeParams(event);
                            if (!TextUtils.isEmpty(params)) {
                                noticeEvent.dispatchNotice(params, this, null);
                            }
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
