// Stand-in for Weex's WXTracing: TraceEvent is one engine trace record.
package com.taobao.weex.tracing;

public class WXTracing {
    public static class TraceEvent {
        public String fname;
        public String name;
        public double ts;
        public double duration;
    }
}
