/*
 * Contract for a per-URL bundle preloader: bytes are saved and cleared by URL, loadBundle hands
 * stored data to a Callback, and PreloadCallback listeners can be registered and removed for a URL
 * while its preload runs, receiving either the bytes or an error message.
 */
package com.tencent.vas.weex.preload;

import androidx.annotation.NonNull;

public interface IPreloader {

    /**
     * 保存首包数据.
     * @param data 首包数据.
     */
    boolean saveBundle(@NonNull String url, @NonNull byte[] data);

    /**
     * 是否可以预加载。
     */
    boolean canPreload(@NonNull String url);

    /**
     * 尝试去加载它的数据。
     */
    void loadBundle(@NonNull String url, @NonNull Callback callback);

    /**
     * 是否正在预加载.
     */
    boolean isPreloading(@NonNull String url);

    /**
     * 登记预加载的 callback 回调。
     */
    void registerCallback(@NonNull String url, @NonNull PreloadCallback callback);

    /**
     * 删除对应的 callback 回调。
     */
    void removeCallback(@NonNull String url, @NonNull PreloadCallback callback);

    /**
     * 清除缓存。
     */
    void clearCache(@NonNull String url);

    /**
     * 清除全部缓存。
     */
    void clearAll();

    interface Callback {

        void onFinished(@NonNull String url, @NonNull byte[] dataArray);
    }

    /**
     * Adds an error path to Callback; onFinished is redeclared with the same signature, so one
     * listener handles both success and failure for a URL.
     */
    interface PreloadCallback extends Callback {

        void onError(@NonNull String url, @NonNull String errMsg);

        @Override
        void onFinished(@NonNull String url, @NonNull byte[] dataArray);
    }
}
