// Stand-in for Weex's ITracingAdapter: receives the engine's trace events.
package com.taobao.weex.adapter;

import com.taobao.weex.tracing.WXTracing;

public interface ITracingAdapter {
    void enable();

    void disable();

    void submitTracingEvent(WXTracing.TraceEvent event);
}
