/*
 * A lazily created singleton that prepares the web view core, owns one SonicEngine made on first
 * use, and copies cookies from the HybridSdk author into the web view's CookieManager. syncCookie
 * picks a cookie set by login state, writes each cookie under its map key as the URL, then syncs.
 * getLoginFailedCookie instead flattens cookies into one string.
 */
package com.tencent.vas.component.webview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.hybrid.HybridSdk;
import com.tencent.hybrid.cookie.WebCookie;
import com.tencent.hybrid.interfaces.AuthorInterface;
import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSessionConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Sets up the web view core, holds the Sonic engine and writes the author's cookies into the web
 * view's cookie store.
 */
public class WebViewManager {
    private static final String TAG = "WebViewManager";
    /**
     * volatile lets the double-checked lock below publish a fully built instance to other threads.
     */
    private static volatile WebViewManager sInstance;

    /** Set before preInit to run every web view on the system core. */
    public volatile boolean isForceSystemWebView = false;
    private SonicEngine mSonicEngine;

    public static WebViewManager getInstance() {
        // The unlocked check skips the lock once the instance exists. The second check inside the
        // lock stops two threads from both creating one.
        if (sInstance == null) {
            synchronized (WebViewManager.class) {
                if (sInstance == null) {
                    sInstance = new WebViewManager();
                }
            }
        }
        return sInstance;
    }

    public void preInit(Context context, QbSdk.PreInitCallback callback) {
        WebViewLog.i(TAG, "preInit forceSystem:" + isForceSystemWebView);
        // The flag is read only here, so setting it after preInit has no effect on this call.
        if (isForceSystemWebView) {
            QbSdk.forceSysWebView();
        }
        if (callback != null) {
            // The callback is called directly. The view flag is true only when QbSdk reports a
            // core version above 0 for this context.
            callback.onCoreInitFinished();
            callback.onViewInitFinished(QbSdk.getTbsVersion(context) > 0);
        }
    }

    /**
     * Synchronized so that concurrent first callers share a single engine.
     */
    public synchronized SonicEngine getSonicEngine() {
        if (mSonicEngine == null) {
            mSonicEngine = new SonicEngine();
        }
        return mSonicEngine;
    }

    public void preInitSonicSession(String url) {
        // A null or empty url is skipped; otherwise a session is created in advance with the
        // default config.
        if (!TextUtils.isEmpty(url)) {
            getSonicEngine().preCreateSession(url, new SonicSessionConfig.Builder().build());
        }
    }

    /** The author's failed-login cookies for url as one "k=v; " string ("" when there are none). */
    public String getLoginFailedCookie(String url) {
        AuthorInterface author = HybridSdk.author();
        StringBuilder sb = new StringBuilder();
        // With no author or no map the result is "". Cookies a=1 and b=2 give "a=1; b=2; ", with a
        // trailing separator, in the map's iteration order.
        HashMap<String, ArrayList<WebCookie>> map = author == null ? null : author.getLoginFailCookie(url);
        if (map != null) {
            for (ArrayList<WebCookie> list : map.values()) {
                for (WebCookie cookie : list) {
                    sb.append(cookie.key).append('=').append(cookie.value).append("; ");
                }
            }
        }
        return sb.toString();
    }

    /** Writes the cookies the page at url needs: the login ones when signed in, else the minor ones. */
    public void syncCookie(IHybridView webView, String url, Map<String, Object> keys, Intent intent) {
        AuthorInterface author = HybridSdk.author();
        // Nothing is written without an author or a url.
        if (author == null || TextUtils.isEmpty(url)) {
            return;
        }
        // The sync manager is created here so that CookieSyncManager.getInstance() below has an
        // instance.
        CookieSyncManager.createInstance(HybridSdk.application());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (author.isLogin()) {
            setCookies(cookieManager, author.getWebCookie(url));
            // When logged in, both cookie sets are written, web cookies first.
            setCookies(cookieManager, author.getITLoginCookie(url));
        } else {
            setCookies(cookieManager, author.getMinorCookie(url));
        }
        // Pushes the written cookies to the store so a page that loads next can send them.
        CookieSyncManager.getInstance().sync();
    }

    private void setCookies(CookieManager cookieManager, HashMap<String, ArrayList<WebCookie>> map) {
        // A null map is skipped. Each map key is the URL its cookies are set for, and each
        // cookie's toString is the cookie line.
        if (map == null) {
            return;
        }
        for (Map.Entry<String, ArrayList<WebCookie>> entry : map.entrySet()) {
            for (WebCookie cookie : entry.getValue()) {
                cookieManager.setCookie(entry.getKey(), cookie.toString());
            }
        }
    }

    public void clearCookie() {
        // Removes every cookie in the store, not only those that syncCookie wrote.
        CookieManager.getInstance().removeAllCookie();
    }
}
