package com.tencent.hybrid.cookie;

import com.tencent.hybrid.interfaces.IHybridView;

/**
 * Told when the cookies of a page's URL have changed (after a login or a logout).
 */
public interface CookieChangedListener {
    void onCookieChange(IHybridView webView, String url);
}
