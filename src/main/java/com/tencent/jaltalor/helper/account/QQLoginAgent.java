/*
 * Lazily created process-wide singleton that starts a login through the SDK object held by
 * QQManager, with a single shared QQLoginListener receiving the result.
 */
package com.tencent.jaltalor.helper.account;

import android.app.Activity;
import android.content.Context;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.qqapi.QQLoginListener;
import com.tencent.jaltalor.qqapi.QQManager;
import com.tencent.tauth.Tencent;

public class QQLoginAgent {

    public static final String TAG = "Account.QQLoginAgent";

    /**
     * Double-checked locking needs volatile so no thread sees a partly constructed instance.
     */
    private static volatile QQLoginAgent mQQLoginAgent = null;
    /**
     * Static, but assigned only in the private constructor, so it is created once with the
     * singleton and reused by every login call.
     */
    private static QQLoginListener mQQLoginListener;

    private QQLoginAgent() {
        mQQLoginListener = new QQLoginListener();
    }

    public static QQLoginAgent getInstance() {
        if (null == mQQLoginAgent) {
            synchronized (QQLoginAgent.class) {
                if (null == mQQLoginAgent) {
                    mQQLoginAgent = new QQLoginAgent();
                }
            }
        }
        return mQQLoginAgent;
    }

    public QQLoginListener getQQLoginListener() {
        return mQQLoginListener;
    }

    /**
     * Returns false without starting anything when QQManager has no SDK object; true only means
     * the login was launched with scope "all", not that it succeeded. The flag is set on the
     * shared listener, so each call replaces the value left by the previous one.
     */
    public boolean login(Activity activity, boolean loginWithoutRefreshLocalData) {
        Context context = BaseApplication.getBaseApplication().getApplication().getApplicationContext();
        QQManager qqManager = QQManager.getInstance(context);
        Tencent tencent = qqManager.getTencent();
        if (tencent != null) {
            tencent.login(activity, "all", getInstance().getQQLoginListener().setLoginWithoutRefreshLocalData(loginWithoutRefreshLocalData));
            return true;
        } else {
            return false;
        }
    }
}
