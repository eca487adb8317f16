/*
 * Pushes updates about which interactive-play entrances are shown to subscribed web pages. The
 * constructor subscribes to PlayingEntranceUpdateEvent on the main thread. Each event is converted
 * to a ToJsEvent and its toJsString() is dispatched under the liveInteractive event. Unlike the
 * handlers that implement NoticeFilter, this one dispatches with a null filter argument.
 * Registration through addNotice accepts an empty callbackData and stores it as given.
 */
package com.tencent.jaltalor.helper.webview.notice;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.helper.rxevent.PlayingEntranceUpdateEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * @desc 交互玩法入口展示状态变更
 */
public class PlayingEntranceNoticeHandler extends WebViewNoticeHandler {
    private static final String TAG = "PlayingEntranceNoticeHandler";
    private static final String NOTICE_ID = "interactive";

    private static final String STATUS_CHANGE_EVENT = "liveInteractive";

    public PlayingEntranceNoticeHandler() {
        // The subscription starts at construction and lives as long as the RxBus keeps it. Every
        // instance created adds its own subscription.
        listen();
    }

    private void listen() {
        RxBus.getInstance().toObservable(PlayingEntranceUpdateEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event != null) {
                        // The conversion to ToJsEvent happens before the map check, so it runs
                        // even when no page has registered.
                        PlayingEntranceUpdateEvent.ToJsEvent jsEvent = new PlayingEntranceUpdateEvent.ToJsEvent(event);
                        if (!Checker.isEmpty(mNoticeEventMap)) {
                            WebViewNoticeEvent noticeEvent = mNoticeEventMap.get(STATUS_CHANGE_EVENT);
                            if (noticeEvent != null) {
                                GLog.i(TAG, "PlayingEntranceUpdateEvent.ToJsEvent:" + jsEvent.toJsString());
                                // toJsString() is called once for the log and again for the
                                // payload, so the JSON is serialized twice for each event.
                                noticeEvent.dispatchNotice(jsEvent.toJsString(), null, null);
                            }
                        }
                    }
                }, e -> {
                    // Errors are only logged. RxJava ends the subscription after onError, so later
                    // updates stop arriving.
                    GLog.e(TAG, "receive PlayingEntranceUpdateEvent error");
                });
    }

    @SuppressLint("HardcodedStringDetector")
    private void test() {
        Observable.interval(10L, TimeUnit.SECONDS, RxSchedulers.lightTask())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    if (!Checker.isEmpty(mNoticeEventMap)) {
                        WebViewNoticeEvent noticeEvent = mNoticeEventMap.get(STATUS_CHANGE_EVENT);
                        if (noticeEvent != null) {
                            PlayingEntranceUpdateEvent.ToJsEvent event = new PlayingEntranceUpdateEvent.ToJsEvent();
                            event.type = 0;
                            event.anchorId = 17829;
                            event.items = new ArrayList<>();
                            PlayingEntranceUpdateEvent.ToJsEvent.SimpleEntranceInfo info = new PlayingEntranceUpdateEvent.ToJsEvent.SimpleEntranceInfo();
                            info.title = "竞猜中";
                            info.key = "guess_index";
                            event.items.add(info);
                            noticeEvent.dispatchNotice(event.toJsString(), null, null);
                        }
                    }
                }, e -> {

                });
    }

    @Override
    public void addNotice(String event, IHybridView webView, String callbackAction, String callbackData) {
        // callbackData is not required here, unlike in the handlers that require it. An empty
        // value is stored unchanged.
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
