/*
 * Records startup timing points in one shared TimeTrace named "Startup" and reports them.
 * traceStart and traceEnd mark points. reportTraceResult sends the process name, the maximum heap
 * and four phase costs. reportHomepageLoadCost sends the span from application creation to the
 * recommend-page load, once per process. Both reports read costs through getTimePointCost, which
 * turns a missing or large value into zero.
 */
package com.tencent.jaltalor.app.startup;

import android.text.TextUtils;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.GameProcessUtils;
import com.tencent.jaltalor.component.utils.TimeTrace;
import com.tencent.jaltalor.helper.report.CMSReport;

import java.util.HashMap;

/**
 * 启动性能统计。
 */
public class StartupTrace {

    public static final String TAG = "Startup";

    public static final String STARTUP_APPCREATED = "onApplicationCreated";
    public static final String STARTUP_SPLASH_START = "onSplashStart";
    public static final String STARTUP_SPLASH_ANIM_BEGIN = "onSplashAnimBegin";
    public static final String STARTUP_SPLASH_ANIM_END = "onSplashAnimEnd";
    public static final String STARTUP_SPLASH_SHOWED = "onSplashShowed";
    public static final String STARTUP_MAIN_FOCUS = "onMainFocus";
    public static final String STARTUP_APPLOADDEX = "onApplicationLoadDex";
    public static final String STARTUP_RECOMMEND_LOAD_SUCCESS = "onRecommendPageLoadSuccess";

    /**
     * The first reportHomepageLoadCost call sets this flag, so any later call returns at once.
     */
    private static boolean hasTraceLoad = false;
    public static void traceStart(String point) {
        TimeTrace.getTrace(TAG).traceStart(point);
    }

    public static void traceEnd(String point) {
        TimeTrace.getTrace(TAG).traceEnd(point);
    }

    public static void traceEnd(String start, String end) {
        // The trailing true is passed straight through to TimeTrace.
        TimeTrace.getTrace(TAG).traceEnd(start, end, true);
    }

    /**
     * 性能统计数据上报
     * <p>
     * 上报的数据包括如下三类：
     * 1、进程名称
     * 2、当前进程最大堆内存
     * 3、应用启动阶段的耗时
     */
    public static void reportTraceResult() {
        // Any exception, including one from the process-name lookup or from reporting, is caught
        // and printed, so this method never throws to its caller.
        try {
            GLog.i(TAG, "reportTraceResult");

            TimeTrace tracer = TimeTrace.getTrace(TAG);

            String processName = GameProcessUtils.myProcessName(BaseApplication.getBaseApplication().getApplication());
            // maxMemory is in bytes; the division below turns, for example, 268435456 into 256 MB
            // and drops any remainder.
            int maxHeapSize = (int) Runtime.getRuntime().maxMemory(); // byte
            // Nothing is sent when the process name cannot be resolved.
            if (!TextUtils.isEmpty(processName)) {
                HashMap<String, String> data = new HashMap<>();
                data.put("process_name", processName);
                data.put("max_heap", String.valueOf(maxHeapSize / (1024 * 1024))); // M

                data.put("app_create_cost", String.valueOf(getTimePointCost(tracer, STARTUP_APPCREATED)));
                data.put("app_splash_cost", String.valueOf(getTimePointCost(tracer, STARTUP_SPLASH_START)));
                data.put("app_splash_show_cost", String.valueOf(getTimePointCost(tracer, STARTUP_SPLASH_SHOWED)));
                data.put("app_main_focus_cost", String.valueOf(getTimePointCost(tracer, STARTUP_MAIN_FOCUS)));

                CMSReport.INSTANCE.reportCMSAsync("220000650", data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the point's sysCost only when it is below 10000. For example, 850 stays 850, while
     * 12000, a missing point or a null tracer each give 0, so outliers are reported as zero.
     */
    public static long getTimePointCost(TimeTrace tracer, String timePoint) {
        if (tracer != null) {
            TimeTrace.TimePoint cost = tracer.getTimePointMap().get(timePoint);
            if (cost != null) {
                return cost.sysCost < 10000 ? cost.sysCost : 0;
            }
        }
        return 0;
    }

    public static void reportHomepageLoadCost() {
        if(hasTraceLoad){
            return;
        }
        hasTraceLoad = true;
        // Closes the span from application creation to this point; the cost is then read back
        // under the end point's name.
        traceEnd(STARTUP_APPCREATED, STARTUP_RECOMMEND_LOAD_SUCCESS);

        HashMap<String, String> data = new HashMap<>(2);
        long totalCost = getTimePointCost(TimeTrace.getTrace(TAG), STARTUP_RECOMMEND_LOAD_SUCCESS);

        data.put("pageid", "index");
        data.put("total_cost", Long.toString(totalCost));
        // Unlike reportTraceResult, this call passes an empty event code plus extra arguments.
        CMSReport.INSTANCE.reportCMSAsync("", data, 0, "00700035482");
    }
}
