/*
 * Records page-load timestamps for Weex pages in the inherited mTimeMap and turns them into report
 * data. The constructor seeds every known key with 0, traceState stamps an action with
 * SystemClock.uptimeMillis, and getReportTimeStamp returns durations between consecutive
 * TRACE_STATE entries followed by the raw Weex trace values, then marks the tracer as reported.
 * getTotalCostTime measures from page click to page end, and the X5 hooks are empty stubs.
 */
package com.tencent.vas.weex;

import android.os.SystemClock;

import com.tencent.hybrid.tracer.HybridTracer;

/**
 * Weex页面耗时的统计类
 */
public class WeexTracer extends HybridTracer {

    /** 网络耗时 **/
    public static final String WEEX_TRACE_STATE_NETTIME = "weex_net_time";

    /** 渲染的时间 **/
    public static final String WEEX_TRACE_STATE_RENDER_TIME = "weex_render_time";

    /** 调用bridge的总耗时 **/
    public static final String WEEX_TRACE_STATE_CALL_BRIDGE_TIME = "weex_call_bridge_time";

    /** Json解析的耗时 **/
    public static final String WEEX_TRACE_STATE_PARSE_JSON_TIME = "weex_parse_json_time";

    /** 创建Native组件的总耗时 **/
    public static final String WEEX_TRACE_STATE_COMPONENT_CREATE_TIME = "component_create_time";

    /** 下发JS的耗时 **/
    public static final String WEEX_TRACE_FS_CALL_JS_DOM_TIME = "weex_fs_call_js_time";

    /** Dom树布局measure，布局耗时 **/
    public static final String WEEX_TRACE_STATE_CSS_LAYOUT_TIME = "weex_css_layout_time";

    /** 首屏真实渲染的时间 **/
    public static final String WEEX_TRACE_STATE_FIRST_RENDER_TIME = "weex_first_render_state_time";

    /** 连接建立耗时 **/
    public static final String WEEX_TRACE_STATE_CONNECT_TIME = "weex_connect_time";

    /** 采集的状态数据 **/
    private static final String[] TRACE_STATE = {
            "pageClickTime", // 页面点击时间
            "webViewActivityOnCreateTime", // Activity onCreate时间
            "createBuilderTime",
            "startLoadUrlTime",
            "pageStartTime",
            "pageEndTime",
            "pageFinishTime",
    };

    /** 采集统计点方式二 **/
    private static final String[] WEB_TRACE_STATE = {
            "webPageClickTime",
            "webCreateBuilderTime",
            "webCreateBuilderTime",
            "webStartLoadUrlTime",
            "webPageStartTime",
            "pageFinishTime"
    };

    /**
     * Written into the report array, after the TRACE_STATE durations, in the order listed here.
     */
    private static final String[] WEEX_TRACE_POINT = {
            WEEX_TRACE_STATE_NETTIME,
            WEEX_TRACE_STATE_RENDER_TIME,
            WEEX_TRACE_STATE_CALL_BRIDGE_TIME,
            WEEX_TRACE_STATE_PARSE_JSON_TIME,
            WEEX_TRACE_STATE_COMPONENT_CREATE_TIME,
            WEEX_TRACE_FS_CALL_JS_DOM_TIME,
            WEEX_TRACE_STATE_CSS_LAYOUT_TIME,
            WEEX_TRACE_STATE_FIRST_RENDER_TIME,
            WEEX_TRACE_STATE_CONNECT_TIME
    };

    /** 采集Fragment状态点 **/
    private static final String[] WEB_TRACE_STATE_FOR_FRAGMENT = {
            "webPageClickTime",
            "webActivityCreateTime",
            "webCreateBuilderTime",
            "webStartLoadUrlTime",
            "webPageHeadStartTime",
            "webPageShowTime",
            "webPageEndTime",
    };

    /** 只报一次数据 **/
    private boolean mHasReport = false;

    public WeexTracer() {
        // Seeding matters because getReportTimeStamp and getTotalCostTime unbox mTimeMap.get
        // results directly; a key missing from these arrays would give null there and throw
        // NullPointerException.
        initTime();
    }

    private void initTime() {
        for (String state : TRACE_STATE) {
            mTimeMap.put(state, 0L);
        }

        for (String state : WEB_TRACE_STATE) {
            mTimeMap.put(state, 0L);
        }

        for (String state : WEEX_TRACE_POINT) {
            mTimeMap.put(state, 0L);
        }

        for (String state : WEB_TRACE_STATE_FOR_FRAGMENT) {
            mTimeMap.put(state, 0L);
        }
    }

    @Override
    public void traceState(String action) {
        long timeMs = SystemClock.uptimeMillis();
        // uptimeMillis is a monotonic clock, so these stamps are only comparable with other
        // uptimeMillis values.
        trace(action, timeMs);
    }

    @Override
    public void traceX5LoadState(boolean success, boolean fileexist) {
        // Weex不使用X5
    }

    @Override
    public int getX5LoadState() {
        // Weex不使用X5
        return 0;
    }

    @Override
    public boolean hasReport() {
        return mHasReport;
    }

    @Override
    public long[] getReportTimeStamp() {
        // The flag is set as soon as the array is requested, so hasReport returns true from then
        // on.
        mHasReport = true;

        // 相邻状态之间的耗时，后接Weex各打点的值
        long[] data = new long[TRACE_STATE.length - 2 + WEEX_TRACE_POINT.length];
        int i = 0;
        for (; i < TRACE_STATE.length - 2; i++) {
            long start = mTimeMap.get(TRACE_STATE[i]);
            long end = mTimeMap.get(TRACE_STATE[i + 1]);

            // A pair where either stamp is unset (0) or the end is not after the start gives 0
            // instead of a negative or meaningless gap.
            if (end > start
                    && end > 0
                    && start > 0) {
                data[i] = end - start;
            } else {
                data[i] = 0;
            }
        }

        for (String weeState : WEEX_TRACE_POINT) {
            // 此处记录的即为时间戳
            data[i++] = mTimeMap.get(weeState);
        }

        return data;
    }

    @Override
    public long getTotalCostTime() {
        long firstPageStartTime = 0L;

        long lastPageEndTime = mTimeMap.get("pageEndTime");
        long onReturnTime = mTimeMap.get("pageClickTime");

        // Click to page end, e.g. a click at 1000 and an end at 1800 give 800; an untraced click
        // or an end not after the click gives 0.
        firstPageStartTime = lastPageEndTime > onReturnTime && onReturnTime > 0 ?
                (lastPageEndTime - onReturnTime) : 0L;

        return firstPageStartTime;
    }

    @Override
    public long fetchTraceTime(String traceState) {
        long traceTime = 0;
        if (mTimeMap != null) {
            // Keys not seeded or traced give 0 rather than a null unboxing failure.
            if (mTimeMap.containsKey(traceState)) {
                traceTime = mTimeMap.get(traceState);
            }
        }
        return traceTime;
    }

    @Override
    public String getTimeString() {
        StringBuilder sb = new StringBuilder(512);

        // Only the Weex trace points and the fragment states are printed, separated by a newline;
        // TRACE_STATE and WEB_TRACE_STATE are left out.
        printTime(WEEX_TRACE_POINT, sb);

        sb.append("\n");
        String[] traceStates = WEB_TRACE_STATE_FOR_FRAGMENT;
        printTime(traceStates, sb);
        return sb.toString();
    }
}
