/*
 * Tracks, for one event name, one WebViewNoticeEntity per web view keyed by the view's webId, and
 * fans each notice out to all of them. A second addCallback for the same webId replaces that
 * view's callback rather than adding another, and removeAllCallbacks drops the entity entirely.
 */
package com.tencent.jaltalor.helper.webview.notice;

import android.text.TextUtils;

import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;

import java.util.concurrent.ConcurrentHashMap;

class WebViewNoticeEvent {

    private static final String TAG = "WebViewNoticeEvent";

    /**
     * ConcurrentHashMap lets registrations and removals run while a dispatch iterates values();
     * the iteration may or may not see those changes.
     */
    private ConcurrentHashMap<String, WebViewNoticeEntity> entityMap = new ConcurrentHashMap<>();

    private String eventName;

    WebViewNoticeEvent(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }

    void addCallback(IHybridView view, String callback, Object data) {
        GLog.i(TAG, "addCallback" + " mEventName=" + eventName + ",callback=" + callback+",this="+this.toString());
        if (view == null || TextUtils.isEmpty(callback)) {
            return;
        }
        WebViewNoticeEntity entity = entityMap.get(view.getWebId());
        if (entity != null) {
            entity.setCallback(callback, data);
        } else {
            entity = new WebViewNoticeEntity(view);
            entity.setCallback(callback, data);
            entityMap.put(view.getWebId(), entity);
        }
    }

    void removeCallback(IHybridView view, String callback) {
        GLog.i(TAG, "removeCallback" + " mEventName=" + eventName + ",callback=" + callback+",this="+this.toString());
        if (view == null || TextUtils.isEmpty(callback)) {
            return;
        }
        WebViewNoticeEntity entity = entityMap.get(view.getWebId());
        if (entity != null) {
            entity.removeCallback(callback);
        }
    }

    void removeAllCallbacks(String webId) {
        GLog.i(TAG, "removeAllCallback" + " mEventName=" + eventName + ",webId=" + webId+",this="+this.toString());
        if (TextUtils.isEmpty(webId)) {
            return;
        }
        WebViewNoticeEntity entity = entityMap.get(webId);
        if (entity != null) {
            // Clearing the callback first makes any dispatch that still reaches this entity return
            // without calling the page.
            entity.clearCallback();
        }
        entityMap.remove(webId);
    }

    void dispatchNotice(String param, NoticeFilter filter, String webViewId) {
        // The notice text doubles as the filter input, so a NoticeFilter parses the same JSON the
        // page receives.
        dispatchNoticeFrom(param, filter, webViewId, param);
    }

    void dispatchNoticeFrom(String param, NoticeFilter filter, String webViewId, String filterData) {
        GLog.i(TAG, "notice" + " mEventName=" + eventName + ",webViewId=" + webViewId+",this="+this.toString());
        // Each entity applies the webViewId and filter checks itself; an empty map only logs a
        // warning.
        if (!Checker.isEmpty(entityMap)) {
            for (WebViewNoticeEntity baseEntity : entityMap.values()) {
                baseEntity.dispatchNotice(param, filter, webViewId, filterData);
            }
        } else {
            GLog.w(TAG, "notice error" + " mEntityMap is empty");
        }
    }
}
