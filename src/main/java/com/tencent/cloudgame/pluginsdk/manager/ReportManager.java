/*
 * Sends analytics reports as HTTPS POSTs in two JSON formats, an IData event and an ELK log
 * record, each going to its own endpoint picked by the debug flag. The public entry points all go
 * through report(). report() queues a task on CommonTaskThread, and the JSON is built and sent
 * inside that task, not on the caller's thread. The singleton holds one piece of state, sessionId.
 * The first ELK log built creates it, and every later log and IData event reuses it. Failures are
 * printed and dropped, so callers get no result back.
 */
package com.tencent.cloudgame.pluginsdk.manager;

import com.tencent.cloudgame.pluginsdk.CloudGameSdk;
import com.tencent.cloudgame.pluginsdk.InitApplication;

import java.io.DataOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上报打点
 */
public class ReportManager {
    /**
     * Formats the IData dtEventTime; no time zone is set on this formatter, so it uses the
     * device's default zone.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String UTC_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private static final String TAG = "ReportManager";
    /**
     * Read only through isDebugMode, where it picks the test URLs over the release URLs; nothing
     * in this class assigns it.
     */
    private static boolean isDebug = false; // false:releasemode true :test mode

    /**
     * An eagerly created singleton; the private constructor below stops any other instance from
     * being made.
     */
    private static final ReportManager ourInstance = new ReportManager();

    public static ReportManager getInstance() {
        return ourInstance;
    }

    private ReportManager() {
    }

    public static boolean isDebugMode() {
        return isDebug;
    }

    private static final String HTTPS_URL_RELEASE = "https://release.example";
    private static final String HTTPS_URL_TEST = "https://debug.example";

    private static final String REPORT_IDATA_EVENT_URL_RELEASE = HTTPS_URL_RELEASE + "/report/idata";

    private static final String REPORT_IDATA_EVENT_URL_TEST = HTTPS_URL_TEST + "/report/idata";

    /**
     * Returns the test endpoint when the debug flag is set and the release endpoint otherwise; the
     * "" initial value is never returned.
     */
    public static String getIdataReportUrl() {
        String url = "";
        if (isDebugMode()) {
            url = ReportManager.REPORT_IDATA_EVENT_URL_TEST;
        } else {
            url = ReportManager.REPORT_IDATA_EVENT_URL_RELEASE;
        }

        return url;
    }

    private static final String REPORT_ELKLOG_EVENT_URL_RELEASE = HTTPS_URL_RELEASE + "/report/log";

    private static final String REPORT_ELKLOG_EVENT_URL_TEST = HTTPS_URL_TEST + "/report/log";

    public static String getELKLogReportUrl() {
        String url = "";
        if (isDebugMode()) {
            url = ReportManager.REPORT_ELKLOG_EVENT_URL_TEST;
        } else {
            url = ReportManager.REPORT_ELKLOG_EVENT_URL_RELEASE;
        }

        return url;
    }

    /**
     * Stays null until the first ELK log is built on the worker thread. Until then, IData events
     * send "" as sid and isUnInit returns true.
     */
    private String sessionId = null;

    /**
     * Puts adType, the result code (under the quit_reason key) and msg (null becomes "") into one
     * map. It then sends it as ADSDK_PRELOAD through reportIdataEvent, so both an IData event and
     * an ELK log are queued with this same map instance.
     */
    public void reportLoadResult(int adType, int retCde, String retDesc) {
        Map<String, Object> reportData = new HashMap<>();
        reportData.put("sdk_adtype", adType);
        reportData.put("quit_reason", retCde);
        reportData.put("msg", retDesc == null ? "" : retDesc);
        getInstance().reportIdataEvent(CloudGameEventConst.EventType.ADSDK_PRELOAD, reportData);
    }

    /**
     * The session is created inside a queued task, so this can still return true right after
     * reportPreInit returns, until that task has run.
     */
    public boolean isUnInit() {
        return this.sessionId == null;
    }

    /**
     * Sends an ELK log only, with stage "pre-init" and no extra fields. If it is the first log, it
     * also starts the session and attaches the device info.
     */
    public void reportPreInit() {
        report(false, CloudGameEventConst.EventType.ADSDK_PREINIT, null);
    }


    /**
     * Yields 32 hex characters: the UUID's 36-character text with its four hyphens removed.
     */
    public String createSessionId() {
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    /**
     * Builds {"app":"cg","data":[record]} holding exactly one record, and returns null if a
     * JSONException occurs.
     */
    private String createELKLogJsonString(String stage, Map<String, Object> paramMap) {
        String resultStr = null;
        try {
            JSONObject back = new JSONObject();
            back.put(CloudGameEventConst.ELKLOG.APP, CloudGameEventConst.ELKLOG.Constant.APP);
            List<JSONObject> dataList = new ArrayList<>();
            JSONObject json = new JSONObject();

            SimpleDateFormat df = new SimpleDateFormat(UTC_TIME_FORMAT);
            df.setTimeZone(TimeZone.getTimeZone("UTC"));
            String date = df.format(new Date());
            json.put(CloudGameEventConst.ELK.TIMESTAMP, date);
            // When a session already exists the id goes in here; the first log writes it further
            // down, right after creating it.
            if (this.sessionId != null) {
                json.put(CloudGameEventConst.ELKLOG.SESSIONID, this.sessionId);
            }
            json.put(CloudGameEventConst.ELKLOG.TYPE, CloudGameEventConst.ELKLOG.Constant.LOG_TYPE);

            json.put(CloudGameEventConst.ELKLOG.THIRD_ID, CloudGameSdk.mAppId);
            json.put(CloudGameEventConst.ELKLOG.CHANNEL, CloudGameEventConst.ELKLOG.Constant.ENTRACE);
            json.put(CloudGameEventConst.ELKLOG.SCENE, CloudGameEventConst.ELKLOG.Constant.ENTRACE);
            json.put(CloudGameEventConst.ELKLOG.SDK_CHANNEL, CloudGameSdk.SDK_ID);
            json.put(CloudGameEventConst.ELKLOG.MODULE, CloudGameEventConst.ELKLOG.Constant.MODULE);
            json.put(CloudGameEventConst.ELKLOG.STAGE, stage);
            json.put(CloudGameEventConst.ELKLOG.OPENID, CloudGameSdk.mUuId);

            if (paramMap != null) {
                // The cast expects a String; any other type under "msg" raises ClassCastException,
                // which this method's catch does not handle.
                String errMsg = (String) paramMap.get(CloudGameEventConst.ELKLOG.MSG);
                if (errMsg != null) {
                    json.put(CloudGameEventConst.ELKLOG.MSG, errMsg);
                    // This changes the caller's own map, not a copy, so the msg is gone for any
                    // later reader of that map.
                    paramMap.remove(CloudGameEventConst.ELKLOG.MSG);
                }
            }

            // the first report starts a session and carries the device details
            if (this.sessionId == null) {
                this.sessionId = createSessionId();
                json.put(CloudGameEventConst.ELKLOG.VERSION, "1.2.1");
                json.put(CloudGameEventConst.ELKLOG.SESSIONID, this.sessionId);
                // Device info is added only if the very first log has the pre-init stage. If
                // another stage comes first, the session starts without it, and later pre-init
                // logs never add it.
                if (stage != null && stage.equals(CloudGameEventConst.ELKLOG.Constant.PRE_INIT)) {
                    json.put(CloudGameEventConst.ELKLOG.SCENE, CloudGameEventConst.ELKLOG.Constant.ENTRACE);
                    JSONObject jsonDeviceInfo = new JSONObject();
                    jsonDeviceInfo.put("manufacturer", android.os.Build.MANUFACTURER);
                    jsonDeviceInfo.put("brand", android.os.Build.BRAND);
                    jsonDeviceInfo.put("model", android.os.Build.MODEL);
                    json.put(CloudGameEventConst.ELKLOG.DEVICE_INFO, jsonDeviceInfo);
                }

                json.put(CloudGameEventConst.ELKLOG.ENTRACE, CloudGameEventConst.ELKLOG.Constant.ENTRACE);

                CloudGamePluginManager cgpm = InitApplication.getPluginManager();
                // The network type is stored here as a string, while the IData event stores the
                // raw value returned by getNetworkType.
                json.put(CloudGameEventConst.ELKLOG.NETWORK, String.valueOf(cgpm.getNetworkType()));
                json.put(CloudGameEventConst.ELKLOG.DEVICE, android.os.Build.MODEL);
            }


            // Caller entries are copied last, so they overwrite any fixed field with the same key;
            // for example, a "stage" entry replaces the stage argument.
            if (paramMap != null && paramMap.size() > 0) {
                for (String key : paramMap.keySet()) {
                    json.put(key, paramMap.get(key));
                }
            }

            dataList.add(json);
            back.put(CloudGameEventConst.ELKLOG.DATA, new JSONArray(dataList));

            resultStr = back.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultStr;
    }

    /**
     * Builds {"event":"CloudGameEvents","data":{...}} and returns null on any exception.
     */
    private String createIdataEventJsonStr(CloudGameEventConst.EventType eventType, Date eventTime, Map<String, Object> paramMap) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("event", "CloudGameEvents");

            JSONObject jsonBody = new JSONObject();
            jsonBody.put(CloudGameEventConst.IData.OPENID, CloudGameSdk.mUuId == null ? "" : CloudGameSdk.mUuId);
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);
            jsonBody.put(CloudGameEventConst.IData.EVENT_TIME, sdf.format(eventTime));
            jsonBody.put(CloudGameEventConst.IData.EVENT_TYPE, eventType.value());
            jsonBody.put(CloudGameEventConst.IData.SOURCE, 4);
            jsonBody.put(CloudGameEventConst.IData.GAMEID, 0);
            jsonBody.put(CloudGameEventConst.IData.SCENEID, 0);

            // Sends "" until an ELK log has created the session.
            jsonBody.put(CloudGameEventConst.IData.SESSIONID, this.sessionId == null ? "" : this.sessionId);

            jsonBody.put(CloudGameEventConst.IData.CHANNEL, 28);
            jsonBody.put(CloudGameEventConst.IData.SDK_CHANNEL, CloudGameSdk.SDK_ID);
            jsonBody.put(CloudGameEventConst.IData.OPENID, CloudGameSdk.mUuId == null ? "" : CloudGameSdk.mUuId);
            jsonBody.put(CloudGameEventConst.IData.OPENIDTYPE, 3);
            jsonBody.put(CloudGameEventConst.IData.SDK_ADCHANNEL_CHANNELID, CloudGameSdk.mMarketId);
            jsonBody.put(CloudGameEventConst.IData.SDK_ADCHANNEL_GAMEID, CloudGameSdk.mAppId);

            jsonBody.put(CloudGameEventConst.IData.TERMINAL, 1);
            jsonBody.put(CloudGameEventConst.IData.NETWORK, InitApplication.getPluginManager().getNetworkType());
            jsonBody.put(CloudGameEventConst.IData.DEVICE, android.os.Build.MODEL);

            // Caller entries are copied last and override fixed fields; for reportLoadResult, this
            // adds sdk_adtype, quit_reason and msg next to them.
            if (paramMap != null && paramMap.size() > 0) {
                for (String key : paramMap.keySet()) {
                    jsonBody.put(key, paramMap.get(key));
                }
            }
            obj.put(CloudGameEventConst.IData.DATA, jsonBody);
            return obj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Queues two tasks that share paramMap: the IData event first, then the ELK log.
     */
    public void reportIdataEvent(CloudGameEventConst.EventType eventType, Map<String, Object> paramMap) {
        report(true, eventType, paramMap);
        report(false, eventType, paramMap);
    }

    /**
     * The whole body runs on CommonTaskThread. isIdata selects both the JSON builder and the
     * endpoint. For logs, ADSDK_PREINIT maps to the "pre-init" stage, and any other event maps to
     * the prefix plus its code.
     */
    private void report(final boolean isIdata, final CloudGameEventConst.EventType eventType, final Map<String, Object> paramMap) {
        CommonTaskThread.getInstance().post(new Runnable() {
            @Override
            public void run() {
                String json;
                if (isIdata) {
                    Date curDate = new Date();
                    json = createIdataEventJsonStr(eventType, curDate, paramMap);
                } else {
                    if (eventType.equals(CloudGameEventConst.EventType.ADSDK_PREINIT)) {
                        json = createELKLogJsonString(CloudGameEventConst.ELKLOG.Constant.PRE_INIT, paramMap);
                    } else {
                        json = createELKLogJsonString(CloudGameEventConst.ELKLOG.Constant.PRELOAD_PREFIX + eventType.value(), paramMap);
                    }
                }
                HttpURLConnection conn = null;
                try {
                    URL url = isIdata ? new URL(getIdataReportUrl()) : new URL(getELKLogReportUrl());
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                    conn.setRequestProperty("Accept", "application/json");
                    conn.setDoOutput(true);
                    conn.setDoInput(true);
                    DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
                    try {
                        // If the builder returned null, this line throws NullPointerException,
                        // which the catch below handles, so nothing is sent.
                        dos.write(json.getBytes("UTF-8"));

                        dos.flush();
                    } finally {
                        dos.close();
                    }

                    // Reading the status code completes the request; the response body is never
                    // read, and the status is ignored.
                    conn.getResponseCode();
                    conn.getResponseMessage();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs after both success and failure, so the connection is always released.
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        });
    }
}
