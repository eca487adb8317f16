/*
 * Implements the hybrid layer's ReportInterface, plus extra report methods, as a single shared
 * instance. Every report method only writes a warning line through GLog, MTAReport does nothing,
 * and the public constants name error types, error content types and landing-page types. The only
 * state is a map of AppLaunchReport objects: onAppLaunch adds an entry when the report says it
 * needs reporting and returns its id, and onSchemeShow later consumes that id once to fire the
 * report.
 */
package com.tencent.jaltalor.helper.webview.inject;

import android.text.TextUtils;

import com.tencent.hybrid.interfaces.ReportInterface;
import com.tencent.hybrid.tracer.ITracer;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.helper.webview.AppLaunchReport;

import java.util.HashMap;
import java.util.Properties;

public class WebViewReporter implements ReportInterface {
    private static final String TAG = "WebViewReporter";

    /**
     * x5 error type - 本地资源错误
     */
    public static final int ERROR_TYPE_RECEIVE_ERROR = 0;
    /**
     * x5 error type - 网络跳转错误
     */
    public static final int ERROR_TYPE_RECEIVE_HTTP_ERROR = 1;
    /**
     * x5 error type - 总加载错误
     */
    public static final int ERROR_TYPE_TOTAL_RESOURCE = 2;

    /**
     * x5 error code - 总加载错误code
     */
    public static final int ERROR_CODE_REPORT_TOTAL_RESOURCE = 0;

    /**
     * 网页加载超时
     */
    public static final int SHOW_ERROR_CONTENT_TYPE_TIMEOUT = 1;

    /**
     * JsBridge上报错误
     */
    public static final int SHOW_ERROR_CONTENT_TYPE_JSBRIDGE = 2;

    // 落地页类型
    public static final int TYPE_GAME_FRAGMENT = 1;
    public static final int TYPE_LEAGUE_FRAGMENT = 2;
    public static final int TYPE_ACTION_FRAGMENT = 3;
    public static final int TYPE_FOLLOW_FRAGMENT = 4;
    public static final int TYPE_FANS_MATCH_BANNER = 5;
    public static final int TYPE_MATCH_FRAGMENT = 6;
    public static final int TYEP_FOLLOW_INDEX_TAB = 11;
    public static final int TYPE_PERSONAL_FRAGMENT = 12;
    public static final int TYPE_NEW_COMER_MAP = 13;
    public static final int TYPE_WEBVIEW_TAB = 14;
    public static final int TYPE_COMMUNITY_FRAGMENT = 15;
    public static final int TYPE_HERO_COURSE_FRAGMENT = 16;
    public static final int TYPE_FOLLOW_ATTENTION_SUB_DONG_TAI_FRAGMENT = 17;
    // 默认值
    public static final int TYPE_BROWSER_ACTIVITY = 0;

    /**
     * 页面未知
     */
    public static final String PAGE_INDEX_UNKNOWN = "unkonwn";

    /**
     * WebView加载错误事件
     */
    private static final String WEBVIEW_ERROR_EVENT = "jaltalor_webview_error";

    /**
     * WebView错误上报
     */
    private static final String WEBVIEW_ERROR_CONTENT_EVENT = "webview_error_content_report_event";

    /**
     * WebView加载事件
     */
    private static final String WEBVIEW_LOAD_EVENT = "jaltalor_webview_load_event";

    /**
     * X5耗时
     */
    private static final String X5_LOAD_EVENT = "jaltalor_x5_load_event";

    /**
     * Weex错误上报
     */
    private static final String WEEX_ERROR_EVENT = "jaltalor_weex_error";

    /**
     * WebView耗时
     */
    private static final String WEBVIEW_COST_EVENT = "jaltalor_webview_cost_event";


    /**
     * Pending launch reports keyed by their id; an entry stays here until onSchemeShow receives
     * its id.
     */
    private HashMap<String, AppLaunchReport> mReportMap = new HashMap<>();

    private static volatile WebViewReporter mInstance;

    private WebViewReporter() {
    }

    /**
     * Double-checked locking over the volatile field, so concurrent first calls still share one
     * instance and one report map.
     */
    public static WebViewReporter getInstance() {
        if (mInstance == null) {
            synchronized (WebViewReporter.class) {
                if (mInstance == null) {
                    mInstance = new WebViewReporter();
                }
            }
        }

        return mInstance;
    }

    /**
     * 记录error内容事件，目前只输出日志
     *
     * @param url       页面url
     * @param errorCode 错误类型
     */
    public void reportErrorContentEvent(String url, int errorCode) {
        GLog.w(TAG, "reportErrorContentEvent url:" + url + " type:" + errorCode);
        if (TextUtils.isEmpty(url)) {
            GLog.w(TAG, "reportErrorContentEvent wrong, url is null");
            return;
        }
    }

    /**
     * 记录WebView加载事件，目前只输出日志
     *
     * @param type      加载类型
     * @param tracer    当前上下文
     * @param coreState 内核状态
     * @param page      落地页
     */
    public void reportWebViewLoadEvent(int type, ITracer tracer, int coreState, String page) {
        GLog.w(TAG, "reportWebViewLoadEvent type:" + type + " coreState:" + coreState + " page:" + page);
    }

    /**
     * 记录WebView耗时
     *
     * @param url       页面url
     * @param eventId   事件id
     * @param cost      耗时
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    @Override
    public void reportEventCost(String url, int eventId, long cost, long startTime, long endTime) {
        GLog.w(TAG, "reportEventCost url:" + url + " eventId:" + eventId + " cost:" + cost + " startTime:" + startTime + " endTime:" + endTime);
    }

    /**
     * 记录x5准备耗时事件
     *
     * @param timeCostCore 核心耗时
     * @param timeCostView 实例耗时
     */
    public void reportX5LoadEvent(long timeCostCore, long timeCostView) {
        GLog.w(TAG, "reportX5LoadEvent core:" + timeCostCore + " view:" + timeCostView);
    }

    /**
     * 记录加载错误，目前只输出日志
     *
     * @param url       页面
     * @param errorCode 错误码
     * @param type      错误类型
     * @param resources 资源
     * @param uid       用户id
     * @param page      页面
     */
    @Override
    public void reportError(String url, int errorCode, int type, String resources, long uid, int page) {
        GLog.w(TAG, "reportError url:" + url + " errorCode:" + errorCode + " errorType:" + type + " resources:" + resources + " uid:" + uid);
    }

    public void reportWeexError(String url, String tag, String message, long type) {
        GLog.w(TAG, "reportWeexError url:" + url + " errorCode:" + tag + " msg:" + message + " uid:" + type);
    }

    @Override
    public void MTAReport(String s, Properties properties) {

    }

    /**
     * Returns the new report's id when isNeedReport is set, registering it for onSchemeShow;
     * otherwise returns null and keeps nothing, so callers must handle a null id.
     */
    public String onAppLaunch(String url) {
        AppLaunchReport report = new AppLaunchReport(url);
        if (report.isNeedReport) {
            mReportMap.put(report.getId(), report);
            return report.getId();
        } else {
            return null;
        }
    }

    /**
     * The entry is removed before onShow runs, so a repeated call with the same id finds nothing
     * and each report is shown at most once; null, empty or unknown ids are ignored.
     */
    public void onSchemeShow(String id) {
        if (TextUtils.isEmpty(id)) return;
        AppLaunchReport report = mReportMap.get(id);
        if (report != null) {
            mReportMap.remove(id);
            report.onShow();
        }
    }

}
