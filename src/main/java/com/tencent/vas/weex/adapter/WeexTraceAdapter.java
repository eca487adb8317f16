/*
 * Accepts Weex tracing calls and ignores them: enable, disable and each submitted trace event do
 * nothing.
 */
package com.tencent.vas.weex.adapter;

import com.taobao.weex.adapter.ITracingAdapter;
import com.taobao.weex.tracing.WXTracing;

public class WeexTraceAdapter implements ITracingAdapter {

    private static final String TAG = "WEEX_TRACE";

    @Override
    public void enable() {
    }

    @Override
    public void disable() {
    }

    @Override
    public void submitTracingEvent(WXTracing.TraceEvent event) {
    }
}
