/*
 * Delivers heartbeat messages to web pages on two channels: one scoped to an anchor and one
 * global. addNotice stores each callback with a key: the anchor_id parsed from callbackData for
 * the anchor channel, or "" for the global channel. The constructor subscribes to JSHeartBeatEvent
 * and GlobalHeartBeatEvent on the main thread. Each event is turned into a JSON string and passed
 * to dispatchNoticeFrom together with a routing key. canHandleNotice then lets a callback through
 * only when its stored key matches that routing key.
 */
package com.tencent.jaltalor.helper.webview.notice;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.data.model.heartbeat.GlobalBeatEventItem;
import com.tencent.jaltalor.helper.rxevent.GlobalHeartBeatEvent;
import com.tencent.jaltalor.helper.rxevent.JSHeartBeatEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * 心跳上报.
 *
 */
public class HeartBeatNoticeHandler extends WebViewNoticeHandler implements NoticeFilter {

    private static final String TAG = "HeartBeatNoticeHandler";
    private static final String NOTICE_ID = "heartbeat";

    private static final String HEART_BEAT_TO_FRONTEND = "heartbeatToFrontendNotification";
    private static final String GLOBAL_HEART_BEAT = "globalHeartBeat";
    private static final String PRIVATE_MESSAGE_EVENT_NAME = "QG_HEARTBEAT_EVENT_INBOX_SEND_MSG";

    /**
     * Package-private, so only classes in this package can create the handler and start its
     * subscriptions.
     */
    HeartBeatNoticeHandler() {
        listen();
    }

    @Override
    String[] getEventNames() {
        return new String[]{HEART_BEAT_TO_FRONTEND, GLOBAL_HEART_BEAT};
    }

    /**
     *
     * @param event 通知事件名
     * @param webView 注册callback对应的IHybridView
     * @param callbackAction 回调字符串,用于向js回调事件执行情况
     * @param callbackData 注册方的其他数据
     */
    @Override
    public void addNotice(String event, IHybridView webView, String callbackAction, String callbackData) {
        if (webView == null || TextUtils.isEmpty(event) || TextUtils.isEmpty(callbackAction) || TextUtils.isEmpty(callbackData)) {
            return;
        }
        WebViewNoticeEvent noticeEvent = mNoticeEventMap.get(event);
        if (noticeEvent != null) {
            // Only the anchor channel needs a per-anchor key. Global callbacks get "" so they can
            // match the "" key used when global notices are dispatched.
            if (TextUtils.equals(event, HEART_BEAT_TO_FRONTEND)) {
                int anchorId = -1;
                try {
                    JSONObject object = new JSONObject(callbackData);
                    // With JSON that cannot be parsed, or with no anchor_id, the key falls back to
                    // -1. Such a callback matches only a dispatch keyed "-1".
                    anchorId = object.optInt("anchor_id", -1);
                } catch (Exception e) {
                    GLog.e(TAG, "addNotice parse params error:" + e.getMessage());
                    e.printStackTrace();
                }
                noticeEvent.addCallback(webView, callbackAction, anchorId);
            } else {
                noticeEvent.addCallback(webView, callbackAction, "");
            }
        }
    }

    /**
     * 用于过滤通知.
     *
     * @param event 通知事件名
     * @param webView 注册callback对应的IHybridView
     * @param param 该事件需发送的数据
     * @param callbackKey 该事件的聚合key
     */
    @Override
    public boolean canHandleNotice(String event, IHybridView webView, Object param, String callbackKey) {
        // The match is a string comparison. With an Integer param of 42, the key must be "42". A
        // stored "" matches the global key "". A null param becomes "null" and matches only the
        // key "null".
        if (TextUtils.isEmpty(event) || webView == null || !TextUtils.equals(callbackKey, String.valueOf(param))) {
            return false;
        }
        return true;
    }

    @SuppressLint("RxLeakedSubscription")
    private void listen() {
        RxBus.getInstance().toObservable(JSHeartBeatEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event != null && !Checker.isEmpty(mNoticeEventMap)) {
                        WebViewNoticeEvent noticeEvent = mNoticeEventMap.get(HEART_BEAT_TO_FRONTEND);
                        if (noticeEvent != null) {
                            // The long anchor id becomes the routing key. For example, 42
                            // dispatches with "42" and reaches only callbacks registered with
                            // anchor_id 42.
                            long anchorId = event.anchorId;
                            String params = getNoticeParams(event);
                            if (!TextUtils.isEmpty(params)) {
                                noticeEvent.dispatchNoticeFrom(params, this, null, String.valueOf(anchorId));
                            }
                        }
                    }
                }, e -> {
                    GLog.e(TAG, "receive js heart beat event error:" + e.toString());
                });

        RxBus.getInstance().toObservable(GlobalHeartBeatEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event != null && !Checker.isEmpty(mNoticeEventMap)) {
                        WebViewNoticeEvent noticeEvent = mNoticeEventMap.get(GLOBAL_HEART_BEAT);
                        if (noticeEvent != null) {
                            // Scans the items for the private-message event name. The return
                            // inside the loop stops after the first match, so one
                            // GlobalHeartBeatEvent produces at most one dispatch, even if several
                            // items match.
                            for (GlobalBeatEventItem item : event.globalHeartBeatContent) {
                                String eventName = item.eventName;
                                if (TextUtils.equals(eventName, PRIVATE_MESSAGE_EVENT_NAME)) {
                                    GLog.i(TAG, "receive global heart beat event success:" + eventName);
                                    noticeEvent.dispatchNoticeFrom(getGlobalHeartBeatParams(eventName), this, null, "");
                                    return;
                                }
                            }
                        }
                    }
                }, e -> {
                    GLog.e(TAG, "receive global heart beat event error:" + e.toString());
                });
    }

    /**
     * The eventInfo is URL-encoded as UTF-8 so that quotes in it cannot break the JSON string. For
     * example, a b becomes a+b. A null event, an empty eventInfo or an encoding failure all yield
     * {"data":""}.
     */
    private String getNoticeParams(JSHeartBeatEvent event) {
        if (event != null && !TextUtils.isEmpty(event.eventInfo)) {
            try {
                return "{\"data\": \"" + URLEncoder.encode(event.eventInfo, "UTF-8") + "\"}";
            } catch (Exception e) {
                GLog.e(TAG, "get notice params error:" + e.toString());
            }
        }
        return "{\"data\":\"\"}";
    }

    private String getGlobalHeartBeatParams(String eventName) {
        // The eventName is inserted without escaping. The only caller passes
        // PRIVATE_MESSAGE_EVENT_NAME.
        return "{\"ret\":0, \"data\":{\"event_names\":[\"" + eventName + "\"]}}";
    }

    @Override
    public String getNoticeId() {
        return NOTICE_ID;
    }
}
