/*
 * Lazily creates one process-wide holder of the SDK Tencent instance and a replaceable listener,
 * and routes activity results back into the SDK by request code. Request code 11101 goes to the
 * listener of QQLoginAgent, four other codes go to whatever listener was set here, and all other
 * codes are dropped.
 */
package com.tencent.jaltalor.qqapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.helper.account.QQLoginAgent;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public class QQManager {

    public static final String TAG = "QQManager";

    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

    private Tencent mTencent;

    private IUiListener mQQListener;

    private volatile static QQManager mQQManager;

    // 私有构造方法
    private QQManager(Context context) {
        // A null context or a failing createInstance leaves mTencent null, so getTencent can
        // return null for the life of the singleton.
        if (context != null) {
            try {
                mTencent = Tencent.createInstance(QQ_APP_ID, context.getApplicationContext(), context.getPackageName() + ".fileprovider");
            } catch (Throwable e) {
                GLog.e(TAG, "QQManager init error:" + e.getMessage());
            }
        }
    }

    public static QQManager getInstance(Context context) {
        // Double-checked locking on a volatile field: the context is used only on the first call
        // and must be non-null there, since getApplicationContext is called on it.
        if (mQQManager == null) {
            synchronized (QQManager.class) {
                if (mQQManager == null) {
                    mQQManager = new QQManager(context.getApplicationContext());
                }
            }
        }
        return mQQManager;
    }

    public Tencent getTencent() {
        return mTencent;
    }

    public IUiListener getQQListener() {
        return mQQListener;
    }

    public boolean setQQListener(IUiListener qqListener) {
        // A null listener is rejected with false and the current one is kept; removeQQListener is
        // the way to clear it.
        if (qqListener != null) {
            mQQListener = qqListener;
            return true;
        } else {
            return false;
        }
    }

    public void removeQQListener() {
        mQQListener = null;
    }

    public void onReceiveResult(int requestCode, int resultCode, Intent data) {
        GLog.i(TAG, "onReceiveResult requestCode=" + requestCode + ",resultCode=" + resultCode);
        switch (requestCode) {
            case 11101:
                Tencent.onActivityResultData(requestCode, resultCode, data, QQLoginAgent.getInstance().getQQLoginListener());
                break;
            case 10103:
            case 10104:
            case 11103:
            case 11104:
                Tencent.onActivityResultData(requestCode, resultCode, data, getQQListener());
                break;
            default:
                break;
        }
    }
}
