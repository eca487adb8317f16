package com.tencent.jaltalor.component.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A Handler that passes its messages to a callback it holds only weakly, so a pending message does
 * not keep the callback's owner alive.
 */
public class WeakReferenceHandler extends Handler {
    private final WeakReference<Handler.Callback> mCallback;

    public WeakReferenceHandler(Looper looper, Handler.Callback callback) {
        super(looper);
        mCallback = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        Handler.Callback callback = mCallback.get();
        if (callback != null) {
            callback.handleMessage(msg);
        }
    }
}
