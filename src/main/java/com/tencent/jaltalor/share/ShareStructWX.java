/*
 * WX share struct holding a title, description and target scene, and passing a thumbnail result to
 * a registered callback on the main thread. onShare stores the callback and fires onThumbFinish at
 * once if scaledBitmap is ready. Otherwise callback(resultCode) delivers onThumbFinish for 0 or
 * onThumbError for any other code, then clears the callback. close recycles the bitmap and
 * dismisses the dialog, both inherited from BaseShareStruct.
 */
package com.tencent.jaltalor.share;

import android.content.Context;
import android.os.Looper;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.wxapi.WXSendMessageCallback;
import com.tencent.jaltalor.wxapi.WeiXinManager;

/**
 * WX分享结构
 */

public class ShareStructWX extends BaseShareStruct {

    /**
     * Values for scene; SharePrompt sets 1 (SHARE_SCENE_FRIENDS) on its image struct.
     */
    static final int SHARE_SCENE_CHAT = 0;
    static final int SHARE_SCENE_FRIENDS = 1;
    static final int SHARE_SCENE_FAVORITE = 2;
    private static final String TAG = "ShareStructWX";
    public String title;
    public String description;
    public int scene = SHARE_SCENE_CHAT;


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
        synchronized (mCallbackLock) {
            if (mCallback != null) {
                if (resultCode == 0) {
                    mCallback.onThumbFinish(this);
                } else {
                    mCallback.onThumbError(this);
                }
                // Cleared under the lock, so a second result that arrives with no new onShare only
                // logs.
                mCallback = null;
            } else {
                GLog.e(TAG, "resizeImageRef failed, callback is null");
            }
        }
    }

    /**
     * The bitmap must not be used after this. The recycle is skipped when the bitmap is already
     * recycled.
     */
    void close() {
        if (scaledBitmap != null && !scaledBitmap.isRecycled()) {
            scaledBitmap.recycle();
        }
        if (dialogPtr != null && dialogPtr.get() != null && dialogPtr.get().isShowing()) {
            dialogPtr.get().dismiss();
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

    void setSendMessageCallback(final WXSendMessageCallback callback,Context context) {
        // Writes one field on the WeiXinManager instance, so the last struct to call this receives
        // every send result; this struct keeps no reference to the callback.
        WeiXinManager.getInstance(context).mWXSendMessageCallback = callback;
    }
}
