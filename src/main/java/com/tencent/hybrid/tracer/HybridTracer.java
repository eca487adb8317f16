/*
 * Records page-load timing, boolean flags, JS API calls and log lines for one page. The
 * constructor seeds every name in four of the name arrays with 0 in mTimeMap, so later lookups of
 * those names unbox without a null. trace keeps the largest timestamp per key. getReportTimeStamp
 * and printTime turn neighbouring timestamps into deltas, giving 0 whenever either side is 0 or
 * the order is not increasing.
 */
package com.tencent.hybrid.tracer;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 默认的ITracer的实现
 *
 */
public class HybridTracer implements ITracer {
    
    /**
     * Order matters: getReportTimeStamp diffs neighbours for the first five pairs, from
     * pageClickTime up to pageEndTime; the pageEndTime to pageFinishTime gap is not reported.
     */
    private static final String[] TRACE_STATE = {
        "pageClickTime",
        "webViewActivityOnCreateTime",
        "createBuilderTime",
        "startLoadUrlTime",
        "pageStartTime",
        "pageEndTime",
        "pageFinishTime",
    };
    
    /**
     * Printed as the second line of getTimeString, as neighbour deltas.
     */
    private static final String[] WEB_TRACE_STATE = { 
        "webPageClickTime",
        "webActivityCreateTime",
        "webCreateBuilderTime",
        "webStartLoadUrlTime",
        "webPageHeadStartTime",
        "webPageShowTime",
        "webPageEndTime"
    };
    
    /**
     * Appended to the report as raw stored values after the deltas, not diffed.
     */
    private static final String[] TRACE_POINT = {
        "pageClickTime",
        "buildLayoutTime",
        "initPluginEngineTime", 
        "buildWebViewTime", 
        "bindWebViewClientTime", 
        "bindWebChromeClientTime", 
        "initWebViewSettingTime",
        "initWebViewTime", 
        "composeViewTime", 
        "webViewPreInitTime", 
        "webViewGetKeyTime" 
    }; 
    
    /**
     * Printed as the first line of getTimeString, as neighbour deltas.
     */
    private static final String[] TRACE_FRAGMENT_STATE = { 
        "pageClickTime",
        "webViewActivityOnCreateTime",
        "buildLayoutTime",
        "initPluginEngineTime", 
        "buildWebViewTime", 
        "bindWebViewClientTime", 
        "bindWebChromeClientTime", 
        "initWebViewSettingTime", 
        "webViewGetKeyTime",
        "startLoadUrlTime",
        "composeViewTime",
        "pageStartTime",
        "pageEndTime",
        "pageFinishTime"
    };

    private static final String[] X5_TRACE_TIME_COST = {
        "x5DnsTimeCost",
        "x5SSLHandshakeTimeCost",
        "x5ConnectTimeCost",
        "x5ReceiveTimeCost",
        "x5WebRenderTimeCost"
    };
    
    // 记录进度
    private static final int TRACE_STATE_DEFAULT = 0;
    /**
     * Values held by mTraceStateOnWebViewInit; it stays TRACE_STATE_DEFAULT until traceX5LoadState
     * is first called.
     */
    private static final int TRACE_STATE_CORE_LOADING = 1; 
    private static final int TRACE_STATE_VIEW_LOADING = 2;
    private static final int TRACE_STATE_LOADED = 3;
    
    /**
     * Becomes true on the first getReportTimeStamp call and is never reset in this class.
     */
    private boolean mHasReport = false;
    
    // 记录x5内核的加载进度
    private int mTraceStateOnWebViewInit = TRACE_STATE_DEFAULT;
    
    // Js Api调用记录
    private final ArrayList<JsApiInvokeRecord> mJsApiInvokeRecords = new ArrayList<JsApiInvokeRecord>(10);
    /**
     * Log lines kept in insertion order; traceLog drops null or empty messages.
     */
    private final ArrayList<String> mLogList = new ArrayList<String>();

    /**
     * Protected so subclasses can read and add keys. Values are never null because only primitive
     * longs are stored here.
     */
    protected HashMap<String, Long> mTimeMap = new HashMap<String, Long>();
    protected HashMap<String, Boolean> mStateMap = new HashMap<String, Boolean>();

    public HybridTracer() {
        initTime();
    }
    
    private void initTime() {
        // Names shared by several arrays, such as pageClickTime, are just set to 0 again; seeding
        // all of them is what lets getReportTimeStamp and getTotalCostTime unbox get results
        // directly.
        for (String key : TRACE_STATE) {
            mTimeMap.put(key, 0L);
        }
        for (String key : WEB_TRACE_STATE) {
            mTimeMap.put(key, 0L);
        }
        for (String key : TRACE_POINT) {
            mTimeMap.put(key, 0L);
        }
        for (String key : TRACE_FRAGMENT_STATE) {
            mTimeMap.put(key, 0L);
        }
    }
    
    @Override
    public void traceState(String key) {
        // Uptime milliseconds, so only comparable with other values recorded on the same clock,
        // not with wall-clock times.
        trace(key, SystemClock.uptimeMillis());
    }
    
    @Override
    public void traceX5LoadState(boolean isLoaded, boolean isLibLoaded) {
        // Later checks override earlier ones: (true,true) gives LOADED, (false,true) gives
        // VIEW_LOADING, and (false,false) ends as CORE_LOADING because the last check wins.
        if (isLoaded && isLibLoaded) {
            mTraceStateOnWebViewInit = TRACE_STATE_LOADED;
        }
        if (!isLoaded) {
            mTraceStateOnWebViewInit = TRACE_STATE_VIEW_LOADING;
        }
        if (!isLibLoaded) {
            mTraceStateOnWebViewInit = TRACE_STATE_CORE_LOADING;
        }
    }
    
    @Override
    public int getX5LoadState() { 
        return mTraceStateOnWebViewInit;
    }

    @Override
    public boolean hasReport() {
        return mHasReport;
    }

    @Override
    public void trace(String key, long value) {
        if (mTimeMap.containsKey(key)) {
            //取更大的时间戳
            if (value > mTimeMap.get(key)) {
                mTimeMap.put(key, value);
            }
        } else {
            mTimeMap.put(key, value);
        }
    }
    
    @Override
    public void trace(String key, boolean value) {
        mStateMap.put(key, value);
    }

    @Override
    public long[] getReportTimeStamp() {
        mHasReport = true;

        // 7 - 2 = 5 deltas plus 11 raw points, giving an array of 16.
        int size = (TRACE_STATE.length - 2) + TRACE_POINT.length;
        long[] arr = new long[size];

        int i = 0;
        // i is declared outside the loop so the raw-point loop continues writing at index 5.
        for (i = 0; i < TRACE_STATE.length - 2; i++) {
            long before = mTimeMap.get(TRACE_STATE[i]);
            long after = mTimeMap.get(TRACE_STATE[i + 1]);
            // Example: before 1000, after 1250 gives 250. If after was never traced, it stays at
            // the seeded 0, and the result is 0.
            if (after > before && after > 0 && before > 0){
                arr[i] = after - before;
            } else {
                arr[i] = 0;
            }
        }
        
        for (String point : TRACE_POINT) {
            arr[i] = mTimeMap.get(point);
            i++;
        }
        
        return arr;
    }

    @Override
    public long getTotalCostTime() {
        long over = mTimeMap.get("pageEndTime");
        long start = mTimeMap.get("pageClickTime"); 
        // Returns 0 when either end is untraced or pageEndTime is not after pageClickTime.
        if (over > start && start > 0) {
            // Example: pageClickTime 1000, pageEndTime 3400 gives 2400.
            return over - start;
        } else {
            return 0;
        }
    }
    
    @Override
    public long fetchTraceTime(String key) {
        // Unknown keys read as 0, the same as a seeded but untraced key.
        if (mTimeMap != null && mTimeMap.containsKey(key)) {
            return mTimeMap.get(key);
        } else {
            return 0;
        }
    }
    
    @Override
    public boolean fetchTraceState(String key) {
        // A key never set through trace(String, boolean) reads as false.
        Boolean state = mStateMap.get(key);
        if (state == null) {
            return false;
        } else {
            return state;
        }
    }

    @Override
    public String getTimeString() {
        StringBuilder sb = new StringBuilder(512);
        // Each line is a run of "name=delta;" entries starting from the second name, since the
        // first name has no predecessor.
        printTime(TRACE_FRAGMENT_STATE, sb);
        sb.append("\n");
        printTime(WEB_TRACE_STATE, sb);
        return sb.toString();
    }
    
    protected void printTime(String[] states, StringBuilder sb) {
        long[] daltaT = new long[states.length];
        // states[0] must already be in mTimeMap, or unboxing the null get result throws; both
        // arrays passed by getTimeString start with seeded names.
        daltaT[0] = mTimeMap.get(states[0]);
        long preTime;
        long curTime;
        for (int i = 1; i < states.length; i++) {
            // get pretime
            if (mTimeMap.containsKey(states[i - 1])) {
                preTime = mTimeMap.get(states[i - 1]);
            } else {
                preTime = 0;
            }
            // get curtime
            if (mTimeMap.containsKey(states[i])) {
                curTime = mTimeMap.get(states[i]);
            } else {
                curTime = 0;
            }
            // calculate daltat
            if (curTime > preTime && curTime > 0 && preTime > 0) {
                daltaT[i] = curTime - preTime;
            } else {
                daltaT[i] = 0;
                // Printing writes to mTimeMap: an unrecorded state takes its predecessor's time so
                // the next delta spans the gap. Example: pageClickTime 1000, onCreate 0,
                // buildLayout 1300 prints 0 then 300, and onCreate is now stored as 1000. This
                // also changes later getReportTimeStamp and getTotalCostTime results, e.g. an
                // untraced pageEndTime gets pageStartTime's value.
                if (curTime == 0) {
                    mTimeMap.put(states[i], preTime);
                }
            }
            sb.append(states[i]).append("=").append(daltaT[i]).append(";");
        }
        
    }

    @Override
    public void traceJsApi(JsApiInvokeRecord record) {
        // Grows without bound; the 10 passed at construction is only the initial capacity.
        mJsApiInvokeRecords.add(record);
    }

    @Override
    public String getJsApiRecordString() {
        StringBuilder sb = new StringBuilder();
        for (JsApiInvokeRecord record : mJsApiInvokeRecords) {
            // Each record is followed by "\r\n", including the last.
            sb.append(record.toString()).append("\r\n");
        }
        return sb.toString();
    }
    
    @Override
    public void traceLog(String message) {
        if (!TextUtils.isEmpty(message)) {
            mLogList.add(message);
        }
    }
    
    @Override
    public String getLogString() {
        StringBuilder sb = new StringBuilder();
        for (String message : mLogList) {
            sb.append(message).append("\r\n");
        }
        return sb.toString();
    }
}
