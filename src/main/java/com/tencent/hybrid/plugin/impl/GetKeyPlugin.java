/*
 * Sets key cookies on a hybrid view and reacts to login and logout events. Event 11 goes to
 * optimizedGetKey, which stores the info map and a start time. It then runs getKey on the thread
 * manager when the URL contains "async_cookie=1", or on the calling thread otherwise. getKey
 * checks the host activity and intent, hands off to view.getKey and then notifies the view's
 * cookie-changed listener. mIsAsyncSetCookieDone is cleared when an async run starts and set again
 * in onPostPluginAsyncTask; "Cookie" JS bridge requests read it back through a callback.
 */
package com.tencent.hybrid.plugin.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.hybrid.HybridSdk;
import com.tencent.hybrid.cookie.ILogin;
import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.hybrid.interfaces.LogInterface;
import com.tencent.hybrid.interfaces.ThreadInterface;
import com.tencent.hybrid.plugin.handler.JsApiParseResult;
import com.tencent.hybrid.plugin.handler.JsBridgeParseResult;
import com.tencent.hybrid.utils.ContextUtil;
import com.tencent.hybrid.utils.Util;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取key并设置cookie，同时处理登录和登出事件。
 *
 */
public class GetKeyPlugin extends WebUiPlugin implements ILogin {
    /**
     * Boolean intent extra read from the host activity's intent in getKey; when true, no key
     * cookie is set for the page.
     */
    public static final String EXTRA_IGNORE_LOGIN_WEB = "ignoreLoginWeb";
    public static final String EXTRA_AVOID_LOGIN_WEB = "avoidLoginWeb";

    private static final String TAG = "GetKeyPlugin";
    private static final String BUSINESS_NAME = "Cookie";
    
    /**
     * Substring searched anywhere in the URL to choose the asynchronous path in optimizedGetKey.
     */
    public static final String ALLOW_ASYNC_SETCOOKIE = "async_cookie=1";
    /**
     * Starts true so JS queries report done when no async run has begun. It is set to false when
     * an async run is posted and back to true only in onPostPluginAsyncTask; the two can happen on
     * different threads.
     */
    private boolean mIsAsyncSetCookieDone = true;
    /**
     * One shared start time for both the sync and async cost logs, so a second optimizedGetKey
     * call before an async run ends overwrites the start used by onPostPluginAsyncTask.
     */
    private long mSetCookieStartTime = 0;
    
    /**
     * Last info map passed to optimizedGetKey; onLoginFinished replays it, and it stays null until
     * event 11 has been handled at least once.
     */
    private Map<String, Object> mCurInfo;
    
    private LogInterface mLog = HybridSdk.logger();
    private ThreadInterface mThread = HybridSdk.threadManager();
    
    @Override
    protected void onWebViewCreated(IHybridView webView) {
        super.onWebViewCreated(webView);
    }
    
    /**
     * Returns false on every path, including after getKey runs. On the async path the view, URL
     * and info are captured and used later on another thread, so the caller gets control back
     * before any cookie is set.
     */
    private boolean optimizedGetKey(final IHybridView view, final String url, final Map<String, Object> info) {
        if (view == null || TextUtils.isEmpty(url)) {
            mLog.e(TAG, "optimizedGetKey error , because of webView is Null");
            
            return false;
        }
        
        mCurInfo = info;
        
        mSetCookieStartTime = System.currentTimeMillis();
        if (url.contains(ALLOW_ASYNC_SETCOOKIE)) {
            mIsAsyncSetCookieDone = false;
            
            mLog.d(TAG, "async set cookie start");
            mThread.postImmediately(new Runnable() {
                @Override
                public void run() {
                    getKey(view, url, info);
                }
            });
        } else {
            mLog.d(TAG, "sync set cookie start");
            getKey(view, url, info);
            mLog.d(TAG, "sync set cookie done, cost=" + (System.currentTimeMillis() - mSetCookieStartTime));
        }

        return false;
    }
    
    private boolean getKey(IHybridView view, String url, Map<String, Object> info) {
        if (view == null || TextUtils.isEmpty(url)) {
            mLog.w(TAG, "getKey error , webView is null");

            return false;
        }

        // A finishing activity aborts before any cookie is set. A view with no resolvable activity
        // is still processed, with an empty Intent.
        Activity activity = ContextUtil.getActivity(view.getRealContext());
        if (activity != null && activity.isFinishing()) {
            mLog.w(TAG, "Warn: GetKeyPlugin activity is finishing!");
            return false;
        }
        
        Intent intent;
        if (activity == null) {
            // An empty Intent makes the ignore-login check read its default false, and view.getKey
            // receives an intent with no extras.
            intent = new Intent();
        } else {
            intent = activity.getIntent();
        }

        if (intent.getBooleanExtra(EXTRA_IGNORE_LOGIN_WEB, false)) {
            mLog.d(TAG, url + " ignore login state, set key cookie abort");
            return false;
        }
        
        view.getKey(view, url, info, intent);

        // The listener is told of a change right after view.getKey returns, whatever view.getKey
        // did.
        if (view.getCookieChangedListener() != null) {
            view.getCookieChangedListener().onCookieChange(view, url);
        }
        
        return false;
    }

    @Override
    public boolean handleEvent(IHybridView webView, String url, int eventId, Map<String , Object> info) {
        // Event 14 needs info to be non-null and to hold an Integer under "result", since the cast
        // is unboxed into an int. Events 14 and 15 return true; event 11 returns what
        // optimizedGetKey returns, which is false.
        if (eventId == 11) {
            return optimizedGetKey(webView, url, info);
        } else if (eventId == 14) {
            onLoginFinished(webView, (Integer) info.get("result"));
        } else if (eventId == 15) {
            onLogout(webView);
        } else {
            return false;
        }
        
        return true;
    }

    @Override
    protected void onPostPluginAsyncTask() {
        // The cost is measured from mSetCookieStartTime, i.e. the most recent optimizedGetKey
        // call, not necessarily the one whose task just ended.
        mLog.d(TAG, "async set cookie done, cost=" + (System.currentTimeMillis() - mSetCookieStartTime));
        mIsAsyncSetCookieDone = true;
    }

    @Override
    protected void doHandleJsRequest(IHybridView webView, JsApiParseResult result) {
        if (webView == null) {
            mLog.w(TAG, "handleJsRequest error, webView is null");
            return;
        }
        
        if (result instanceof JsBridgeParseResult) {
            handleJsBridgeResult(webView, (JsBridgeParseResult) result);
        }
    }
    
    private boolean handleJsBridgeResult(IHybridView webView, JsBridgeParseResult result) {
        String businessName = result.businessName;
        String methodName = result.methodName;
        String[] args = result.args;
        String url = result.url;
        
        mLog.d(TAG, "handleJsRequest, url=" + Util.filterKeyForLog(url));
        
        // Only requests under business "Cookie" with a URL and method name are answered; the
        // method name is otherwise not checked, so any method returns the async status.
        if (BUSINESS_NAME.equals(businessName) && url != null && methodName != null) {
            String callback = null;
            
            try {
                // args[0] must be a JSON object string. A null or empty args array, or bad JSON,
                // lands in a catch below and returns false with no callback call. A missing
                // "callback" key gives an empty callback name.
                JSONObject json = new JSONObject(args[0]);
                if (json.has("callback")) {
                    callback = json.getString("callback");
                } else {
                    callback = "";
                }
            } catch (JSONException e) {
                mLog.e(TAG, "on JS query async cookie setting status exception:" + e.getMessage());
                return false;
            } catch (Exception e) {
                mLog.e(TAG, "on JS query async cookie setting status exception:" + e.getMessage());
                return false;
            }
            
            String status = null;
            // Passed as the text "true" or "false", e.g. "false" while an async getKey posted by
            // optimizedGetKey has not yet reached onPostPluginAsyncTask.
            status = mIsAsyncSetCookieDone ? "true" : "false";
            callJs(webView, callback, status);
            
            mLog.d(TAG, "on JS query async cookie setting status:" + mIsAsyncSetCookieDone);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onLoginFinished(IHybridView webView, int result) {
        // Result 0 is the only success value handled; webView must be non-null here, since getUrl
        // is called on it before any check.
        if (result == 0 && !TextUtils.isEmpty(webView.getUrl()) && mCurInfo != null) {
            // 登陆成功后使用最后一次的login info信息调用一次getkey
            optimizedGetKey(webView, webView.getUrl(), mCurInfo);
        }
        
    }

    @Override
    public void onLogout(IHybridView webView) {
        if (webView == null) {
            return;
        }
        
        // Logout happens before the listener is notified, so the listener sees the state after
        // logout for the view's current URL.
        webView.logout();
        
        if (webView.getCookieChangedListener() != null) {
            webView.getCookieChangedListener().onCookieChange(webView, webView.getUrl());
        }
    }

    @Override
    public String getBusinessName() {
        return BUSINESS_NAME;
    }

}
