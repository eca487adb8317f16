package com.tencent.hybrid.ui;

import android.net.Uri;
import android.text.TextUtils;

import com.tencent.hybrid.interfaces.IHybridView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open hybrid pages and passes an event that one page sends on to the others.
 */
public class EventDispatcher {

    private final List<IHybridView> views = new ArrayList<>();

    public synchronized void registerWebView(IHybridView view) {
        if (view != null && !views.contains(view)) views.add(view);
    }

    public synchronized void unregisterWebView(IHybridView view) {
        views.remove(view);
    }

    /**
     * The open page whose web id is id, or null.
     */
    public synchronized IHybridView fetchHybridViewById(String id) {
        if (TextUtils.isEmpty(id)) return null;
        for (IHybridView view : views) {
            if (id.equals(view.getWebId())) return view;
        }
        return null;
    }

    /**
     * Hands event to every open page but the sender (web id fromId) whose URL's host is one of
     * allowedHosts; an empty or null list allows every page.
     */
    public void dispatch(String fromId, String event, JSONObject data, JSONObject options, List<String> allowedHosts) {
        List<IHybridView> targets;
        synchronized (this) {
            targets = new ArrayList<>(views);
        }
        for (IHybridView view : targets) {
            if (view.isDestroyed() || (fromId != null && fromId.equals(view.getWebId()))) continue;
            if (allowedHosts != null && !allowedHosts.isEmpty()) {
                String url = view.getUrl();
                Uri uri = url == null ? null : Uri.parse(url);
                if (uri == null || !uri.isHierarchical() || !allowedHosts.contains(uri.getHost())) continue;
            }
            view.dispatchJsEvent(event, data, options);
        }
    }
}
