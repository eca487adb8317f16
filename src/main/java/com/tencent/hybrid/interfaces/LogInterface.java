package com.tencent.hybrid.interfaces;

/**
 * Where the hybrid SDK writes its log (the app gives one through HybridInitConfig; HybridManager
 * has a default on android.util.Log).
 */
public interface LogInterface {
    void v(String TAG, String message);

    void d(String TAG, String message);

    void i(String TAG, String message);

    void w(String TAG, String message);

    void e(String TAG, String message);
}
