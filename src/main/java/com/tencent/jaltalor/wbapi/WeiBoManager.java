/*
 * Keeps one process-wide object that sets up the Weibo SDK for an Activity, hands out
 * WbShareHandler instances and turns share results into calls on a registered WbShareCallback.
 * Each getShareHandler call installs the SDK again with the given Activity, which is held only
 * weakly. A caller sets the callback before sharing, forwards its activity result to
 * onReceiveResult and clears the callback when done. Results that arrive while no callback is set
 * are dropped.
 */
package com.tencent.jaltalor.wbapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;

import java.lang.ref.WeakReference;

/**
 * 微博api分享管理类
 * 处理微博的回调事件接口和注册操作，发送分享请求的Activity持有shareHandler对象
 * 分享的回调结果会回调到这里
 * 需要分享的Activity or Fragment需要从这里拿WeiboShareHandler对象
 */

public class WeiBoManager {
    public static final String TAG = "WeiBoManager";
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile WeiBoManager mWeiBoManager;
    /**
     * Weak, so the singleton does not keep the last Activity alive.
     */
    private WeakReference<Activity> weakContext;

    public static final String APP_KEY = "YOUR_WEIBO_APP_KEY";
    public static final String REDIRECT_URL = "http://www.sina.com";

    /**
     * 授权范围
     */
    public static final String SCOPE =
            "email,"
                    + "direct_messages_read,"
                    + "direct_messages_write,"
                    + "friendships_groups_read,"
                    + "friendships_groups_write,"
                    + "statuses_to_me_read,"
                    + "follow_app_official_microblog,"
                    + "invitation_write";

    public WbShareCallback wbShareCallback;

    private WeiBoManager() {
    }

    /**
     * Runs on every getShareHandler call, so each call installs the SDK with the new Activity and
     * returns a fresh handler rather than a cached one.
     */
    private WbShareHandler registerToWeiBo(Activity activity) {
        WbShareHandler shareHandler;
        this.weakContext = new WeakReference<>(activity);
        // 创建微博 SDK 接口实例
        WbSdk.install(weakContext.get(),
                new AuthInfo(weakContext.get(), APP_KEY, REDIRECT_URL, SCOPE));

        shareHandler = new WbShareHandler(weakContext.get());
        // Registered here, so callers receive a handler on which registerApp has already been
        // called.
        shareHandler.registerApp();
        return shareHandler;
    }

    public static WeiBoManager getInstance() {
        // The first check skips the lock once the instance exists; the second, under the lock,
        // stops two threads that both saw null from each building one.
        if (mWeiBoManager == null) {
            synchronized (WeiBoManager.class) {
                if (mWeiBoManager == null) {
                    mWeiBoManager = new WeiBoManager();
                }
            }
        }
        return mWeiBoManager;
    }

    public WbShareHandler getShareHandler(Activity activity) {
        return registerToWeiBo(activity);
    }

    public void setWbShareCallback(WbShareCallback wbShareCallback) {
        this.wbShareCallback = wbShareCallback;
    }

    public void clearWbCallback() {
        this.wbShareCallback = null;
    }

    /**
     * 分享的结果回调到这里
     */
    public void onReceiveResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 is handled; any other code is ignored, as are a missing Intent,
        // missing extras or no callback being set.
        switch (requestCode) {
            case 1:
                if (wbShareCallback != null && data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        // -1 is the default when the key is absent, and like any code other than
                        // 0, 1 or 2 it triggers no callback.
                        switch (bundle.getInt("_weibo_resp_errcode", -1)) {
                            case 0:
                                wbShareCallback.onWbShareSuccess();//分享成功
                                break;
                            case 1:
                                wbShareCallback.onWbShareCancel();//分享取消
                                break;
                            case 2:
                                wbShareCallback.onWbShareFail();//分享失败
                                break;
                        }
                    }
                }
                break;
        }
    }
}
