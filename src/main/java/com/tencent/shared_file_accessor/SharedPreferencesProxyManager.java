package com.tencent.shared_file_accessor;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Looper;

/** Holds the context the accessors are bound to and the looper that their saves run on. */
class SharedPreferencesProxyManager {
    private static final SharedPreferencesProxyManager INSTANCE = new SharedPreferencesProxyManager();

    private HandlerThread mWorkThread;
    private Context mContext;

    static SharedPreferencesProxyManager getInstance() {
        return INSTANCE;
    }

    void bindContext(Context context) {
        mContext = context;
    }

    Context getBoundContext() {
        return mContext;
    }

    /** A looper that has quit is replaced by a new one. */
    synchronized Looper getWorkLooper() {
        if (mWorkThread == null || !mWorkThread.isAlive()) {
            mWorkThread = new HandlerThread("sp-work");
            mWorkThread.start();
        }
        return mWorkThread.getLooper();
    }
}
