/*
 * Passes only "error" and "warn" messages from Weex logging on to WeexLog and drops every other
 * level. The source tag is kept inside the message text.
 */
package com.tencent.vas.weex.adapter;

import android.text.TextUtils;

import com.taobao.weex.utils.WXLogUtils;
import com.tencent.vas.weex.WeexLog;

public class WeexLogWatcher implements WXLogUtils.LogWatcher {

    private static final String TAG = "WeexLogWatcher";

    @Override
    public void onLog(String level, String tag, String log) {
        // Levels are compared exactly, so any other spelling or case is dropped.
        boolean isError = TextUtils.equals(level, "error");
        boolean isWarn = TextUtils.equals(level, "warn");
        if (isError) {
            WeexLog.e(TAG, "onLog level:" + level + ", tag:" + tag + ", msg:" + log);
        } else if (isWarn) {
            WeexLog.w(TAG, "onLog level:" + level + ", tag:" + tag + ", msg:" + log);
        }
    }
}
