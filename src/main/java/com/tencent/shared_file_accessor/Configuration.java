/*
 * Holds fixed feature flags and stores a numeric sharing strategy in the device's system settings
 * under one fixed key.
 */
package com.tencent.shared_file_accessor;

import android.content.Context;
import android.provider.Settings;

// 配置
class Configuration {
    
    static final boolean CACHE_ENABLED = true;
    static final boolean ALLOW_WRITE = false;
    static final boolean TRACE_ENABLED = false;
    static final boolean LOG_ENABLED = true;

    
    
    private static final String TAG = "Configuration";
    private static final String SETTINGS_KEY = "com.tencent.mobileqq.sp_strategy";
    
    
    // 设置策略
    public static void setStrategy(Context context, String strategyName) {
        // Example: "2" stores 2, while a non-numeric string such as "abc" stores 0. A null name
        // also stores 0. With a non-null name and a null context, nothing is written.
        int code = 0;
        if (strategyName != null) {
            try {
                code = Integer.valueOf(strategyName);
            } catch (NumberFormatException e) {
            }
            if (context == null) {
                return;
            }
        }
        Settings.System.putInt(context.getContentResolver(), SETTINGS_KEY, code);
    }

    // 初始化
    public static void init(Context context) {
    }
}
