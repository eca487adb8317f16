/*
 * WB share struct that passes a thumbnail result to a registered callback on the main thread.
 * onShare stores the callback and fires it at once if scaledBitmap is already set. Otherwise
 * callback(resultCode) runs on, or is posted to, the UI thread, calls onThumbFinish for 0 or
 * onThumbError for any other code, and clears the callback. The callback fields, lock, bitmap and
 * dialog reference come from BaseShareStruct.
 */
package com.tencent.jaltalor.share;

import android.os.Looper;

import com.sina.weibo.sdk.share.WbShareCallback;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.wbapi.WeiBoManager;

/**
 * WB分享结构
 */
public class ShareStructWB extends BaseShareStruct {

    public static final int SHARE_WB_TYPE_TEXT = 0;
    public static final int SHARE_WB_TYPE_IMAGE = 1;
    public static final int SHARE_WB_TYPE_WEB = 2;
    public static final int SHARE_WB_TYPE_MULTI = 3;
    /**
     * Meant to hold one of the SHARE_WB_TYPE_* values, but any int is accepted and nothing here
     * reads it.
     */
    public int shareWbType;
    private static final String TAG = "ShareStructWB";

    public void setWbShareCallback(WbShareCallback callback) {
        // Stored on the WeiBoManager instance, not on this struct, so the last struct to set it
        // receives the results.
        WeiBoManager.getInstance().setWbShareCallback(callback);
    }

    @Override
    public void callback(final int resultCode) {
        //如果在UI线程直接返回
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            doCallback(resultCode);
            return;
        }
        //否则post到UI线程
        BaseApplication.sUiHandler.post(new Runnable() {
            @Override
            public void run() {
                doCallback(resultCode);
            }
        });
    }

    private void doCallback(int resultCode) {
        // Unlike ShareStructWX, this dismisses the dialog before reporting the result, and close
        // leaves the dialog alone.
        dismiss();
        synchronized (mCallbackLock) {
            if (mCallback != null) {
                if (resultCode == 0) {
                    mCallback.onThumbFinish(this);
                } else {
                    mCallback.onThumbError(this);
                }
                // Cleared under the lock, so each registered callback gets at most one result from
                // this method.
                mCallback = null;
            } else {
                GLog.e(TAG, "resizeImageRef failed, callback is null");
            }
        }
    }

    private void dismiss() {
        if (dialogPtr != null && dialogPtr.get() != null && dialogPtr.get().isShowing()) {
            dialogPtr.get().dismiss();
        }
    }
    
    void close() {
        if (scaledBitmap != null && !scaledBitmap.isRecycled()) {
            scaledBitmap.recycle();
        }
    }
    
    void onShare(final OnThumbFinishCallback callback) {
        synchronized (mCallbackLock) {
            mCallback = callback;
            if (scaledBitmap != null && mCallback != null) {
                mCallback.onThumbFinish(this);
            }
        }
    }
}
