package com.tencent.jaltalor.helper.webview;

import android.content.res.Configuration;

/**
 * Activity配置改变监听器
 */
public interface ActivityConfigChangeListener {
    /**
     * 配置改变通知函数
     *
     * @param newConfig 新配置
     */
    void onConfigurationChanged(Configuration newConfig);
}
