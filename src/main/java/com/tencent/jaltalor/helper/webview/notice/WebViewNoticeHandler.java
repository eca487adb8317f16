/*
 * Base for a group of named web view events. The constructor creates one WebViewNoticeEvent for
 * each name from getEventNames, subclasses decide in addNotice how callbacks are registered, and
 * the removeNotice methods undo registrations for one callback or for a whole web view.
 */
package com.tencent.jaltalor.helper.webview.notice;

import android.text.TextUtils;

import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.jaltalor.component.utils.Checker;

import java.util.concurrent.ConcurrentHashMap;

abstract public class WebViewNoticeHandler {

    /**
     * Filled once in the constructor; no method here adds events later, so lookups return null for
     * a name absent from getEventNames.
     */
    ConcurrentHashMap<String, WebViewNoticeEvent> mNoticeEventMap = new ConcurrentHashMap<>();

    WebViewNoticeHandler() {
        addEvent();
    }

    public abstract String getNoticeId();

    public abstract void addNotice(String eventName, IHybridView view, String callback, String filterData);

    protected void removeNotice(String eventName, IHybridView view, String callback) {
        if (view == null || TextUtils.isEmpty(eventName) || TextUtils.isEmpty(callback)) {
            return;
        }

        WebViewNoticeEvent event = mNoticeEventMap.get(eventName);
        if (event != null) {
            event.removeCallback(view, callback);
        }
    }

    protected void removeNotice(String webId) {
        if (TextUtils.isEmpty(webId)) {
            return;
        }

        for (WebViewNoticeEvent noticeEvent : mNoticeEventMap.values()) {
            noticeEvent.removeAllCallbacks(webId);
        }
    }

    /**
     * Runs from the base constructor before subclass fields and constructor bodies are set, so
     * implementations must return names without relying on instance state.
     */
    abstract String[] getEventNames();

    private void addEvent() {
        String[] eventNames = getEventNames();
        if (!Checker.isEmpty(eventNames)) {
            for (String name : eventNames) {
                WebViewNoticeEvent event = new WebViewNoticeEvent(name);
                mNoticeEventMap.put(name, event);
            }
        }
    }
}
