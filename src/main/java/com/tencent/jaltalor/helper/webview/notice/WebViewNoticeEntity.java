/*
 * Holds one web view's callback for one event and makes the call into the page. The view is held
 * through a WeakReference, so once it is released dispatchNotice does nothing; webId is read at
 * construction.
 */
package com.tencent.jaltalor.helper.webview.notice;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.Preconditions;

import java.lang.ref.WeakReference;

class WebViewNoticeEntity {

    private static final String TAG = "WebViewNoticeEntity";

    private String webId = "";
    private WeakReference<IHybridView> viewRef;
    private NoticeCallback callback;

    WebViewNoticeEntity(@NonNull IHybridView view) {
        Preconditions.checkNotNull(view);
        webId = view.getWebId();
        viewRef = new WeakReference<>(view);
    }

    /**
     * Replaces any earlier callback, so a view keeps at most one callback per event; an empty name
     * leaves the current callback in place.
     */
    void setCallback(String callback, Object data) {
        if (TextUtils.isEmpty(callback)) {
            return;
        }
        this.callback = new NoticeCallback(callback, data);
    }

    void removeCallback(String callback) {
        if (this.callback != null && this.callback.name.equals(callback)) {
            this.callback = null;
        }
    }

    void clearCallback() {
        this.callback = null;
    }

    String getWebId() {
        return webId;
    }

    void dispatchNotice(String param, NoticeFilter filter, String webViewId, String filterData) {
        IHybridView view = viewRef == null ? null : viewRef.get();
        NoticeCallback cb = callback;
        if (view == null || cb == null) {
            return;
        }
        // A non-empty webViewId limits the notice to the view with that id; an empty or null id
        // sends to this view.
        if (!TextUtils.isEmpty(webViewId) && !TextUtils.equals(webViewId, view.getWebId())) {
            GLog.w(TAG, "notice wrong, webView shouldn't handle");
            return;
        }
        if (cb == null) {
            return;
        }
        if (filter == null) {
            view.callJs(cb.name, param == null ? "" : param);
        } else if (filter.canHandleNotice(cb.name, view, cb.data, filterData)) {
            view.callJs(cb.name, param == null ? "" : param);
        }
    }
}
