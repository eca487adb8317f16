/*
 * Receives Weex user-track commits and only logs them. For the "load" event it writes the page id
 * and performance data at debug level, printing "null" for a missing page id or performance
 * object. Every other event is ignored.
 */
package com.tencent.vas.weex.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.taobao.weex.adapter.IWXUserTrackAdapter;
import com.taobao.weex.common.WXPerformance;
import com.tencent.vas.weex.WeexLog;

import java.io.Serializable;
import java.util.Map;

public class WXPerformanceAdapter implements IWXUserTrackAdapter {

    private static final String TAG = "WXPerformanceAdapter";

    @Override
    public void commit(Context context, String pageId, String eventName, WXPerformance performance, Map<String, Serializable> params) {
        if (TextUtils.equals(eventName, "load")) {
            WeexLog.d(TAG, "weex performance eventId=" + (pageId == null ? "null" : pageId) + ", type = " + eventName + ", perf:" + (performance == null ? "null" : performance.getPerfData()));
        }
    }
}
