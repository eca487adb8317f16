/*
 * Builds a session's report in one object: setters store app fields, report calls and recordValue
 * grow per-type counts, request records and per-event values, and the shared EventCounter takes
 * named events. toJson joins all of these with the device and SDK info into one JSON object.
 * startSession empties the session data and rotates sessionId but keeps fields, device and SDK
 * info. records, a plain list, is touched only inside synchronized methods.
 */
package com.tencent.xadlibrary.report;

import com.tencent.xadlibrary.protocol.request.model.DeviceInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Collects the ad statistics of a session (requests, results, shows, clicks, closes, fails and
 * skips per ad type, counted events and values, time in each orientation) with the app and device
 * fields, and writes them as the report's JSON. isReady is true while the session holds nothing
 * to report.
 */
public class ReportBuilder {
    private final String sdkName;
    /**
     * Keyed by JSON name; ConcurrentHashMap holds no null values, which is why set skips them.
     */
    private final Map<String, Object> fields = new ConcurrentHashMap<>();
    /**
     * Ad type to count name (request, show, result_<code> and so on) to count.
     */
    private final Map<String, Map<String, Integer>> counters = new ConcurrentHashMap<>();
    private final List<JSONObject> records = new ArrayList<>();
    private final EventCounter events = new EventCounter();
    /**
     * Event id to key to the last value recorded for it.
     */
    private final Map<String, Map<String, Integer>> values = new ConcurrentHashMap<>();
    private DeviceInfo deviceInfo;
    private SdkInfo sdkInfo;
    /**
     * Starts as a random UUID and is replaced on each startSession.
     */
    private String sessionId = UUID.randomUUID().toString();

    public ReportBuilder(String sdkName) {
        this.sdkName = sdkName;
    }

    /**
     * A null value is dropped rather than clearing the field, so a String setter given null keeps
     * any earlier value; int and long arguments are boxed and never null.
     */
    private ReportBuilder set(String key, Object value) {
        if (value != null) {
            fields.put(key, value);
        }
        return this;
    }

    public ReportBuilder setPlatform(int platform) { return set("platform", platform); }
    public ReportBuilder setDisplayMode(int displayMode) { return set("display_mode", displayMode); }
    public ReportBuilder setSdkType(int sdkType) { return set("sdk_type", sdkType); }
    public ReportBuilder setSdkVersion(String sdkVersion) { return set("sdk_version", sdkVersion); }
    public ReportBuilder setAppVersionCode(int versionCode) { return set("app_version_code", versionCode); }
    public ReportBuilder setBuildNumber(int buildNumber) { return set("build_number", buildNumber); }
    public ReportBuilder setExtraParams(String extraParams) { return set("extra_params", extraParams); }
    public ReportBuilder setSceneType(int sceneType) { return set("scene_type", sceneType); }
    public ReportBuilder setHashedImei(String hashedImei) { return set("hashed_imei", hashedImei); }
    public ReportBuilder setUserId(String userId) { return set("user_id", userId); }
    public ReportBuilder setViewMode(int viewMode) { return set("view_mode", viewMode); }
    public ReportBuilder setTimestamp(long timestamp) { return set("timestamp", timestamp); }
    public ReportBuilder setReportTag(String reportTag) { return set("report_tag", reportTag); }
    public ReportBuilder setLandscapeDuration(long seconds) { return set("landscape_duration", seconds); }
    public ReportBuilder setPortraitDuration(long seconds) { return set("portrait_duration", seconds); }
    public ReportBuilder setGameId(int gameId) { return set("game_id", gameId); }

    public ReportBuilder setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
        return this;
    }

    public ReportBuilder setSdkInfo(SdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
        return this;
    }

    public String getSessionId() {
        return sessionId;
    }

    public EventCounter getEvents() {
        return events;
    }

    /**
     * Synchronized so creating the per-type map and bumping the count don't race;
     * reportShow("banner") twice gives {"banner":{"show":2}}. A null adType fails, since
     * ConcurrentHashMap rejects null keys.
     */
    private synchronized void count(String adType, String what) {
        Map<String, Integer> perType = counters.get(adType);
        if (perType == null) {
            perType = new ConcurrentHashMap<>();
            counters.put(adType, perType);
        }
        Integer n = perType.get(what);
        perType.put(what, n == null ? 1 : n + 1);
    }

    /**
     * The request is counted before its record is built, so a JSONException still counts it but
     * leaves no record; the record is the placement JSON plus a "type" field.
     */
    public synchronized void reportRequest(String adType, AdPosRecord pos) {
        count(adType, "request");
        try {
            records.add(pos.toJson().put("type", adType));
        } catch (JSONException ignored) {
            // the placement is left out of the report
        }
    }

    public synchronized void reportResult(String adType, int result, String message) {
        // Each result code gets its own counter, so result 3 is counted as "result_3".
        count(adType, "result_" + result);
    }

    /**
     * These are not synchronized themselves but go through the synchronized count.
     */
    public void reportShow(String adType) { count(adType, "show"); }
    public void reportClick(String adType) { count(adType, "click"); }
    public void reportClose(String adType) { count(adType, "close"); }
    public void reportFail(String adType) { count(adType, "fail"); }
    public void reportSkip(String adType) { count(adType, "skip"); }

    /**
     * A later value for the same event and key replaces the earlier one rather than adding to it.
     */
    public synchronized void recordValue(String eventId, String key, int value) {
        Map<String, Integer> perEvent = values.get(eventId);
        if (perEvent == null) {
            perEvent = new ConcurrentHashMap<>();
            values.put(eventId, perEvent);
        }
        perEvent.put(key, value);
    }

    /** True while the session has nothing to report. */
    public synchronized boolean isReady() {
        return counters.isEmpty() && records.isEmpty() && events.isEmpty() && values.isEmpty();
    }

    /** Starts a new session: the counts are cleared and the session gets a new id. */
    public synchronized void startSession() {
        // fields, deviceInfo and sdkInfo are not cleared, so app fields and any end_time carry
        // into the next session.
        counters.clear();
        records.clear();
        events.clear();
        values.clear();
        sessionId = UUID.randomUUID().toString();
    }

    /**
     * Goes through set, so end_time lives in fields and survives startSession until endSession
     * runs again.
     */
    public void endSession() {
        set("end_time", System.currentTimeMillis());
    }

    public synchronized JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // No setter uses the keys sdk or session_id, so the field loop below can't overwrite them.
        json.put("sdk", sdkName).put("session_id", sessionId);
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            json.put(field.getKey(), field.getValue());
        }
        if (deviceInfo != null) {
            json.put("device", deviceInfo.toJson());
        }
        if (sdkInfo != null) {
            json.put("sdk_info", sdkInfo.toJson());
        }
        JSONObject counts = new JSONObject();
        // Each per-type and per-event map becomes a nested object; counts, requests, events and
        // values are written even when empty.
        for (Map.Entry<String, Map<String, Integer>> perType : counters.entrySet()) {
            counts.put(perType.getKey(), new JSONObject(perType.getValue()));
        }
        json.put("counts", counts);
        json.put("requests", new JSONArray(records));
        json.put("events", events.toJson());
        JSONObject valueJson = new JSONObject();
        for (Map.Entry<String, Map<String, Integer>> perEvent : values.entrySet()) {
            valueJson.put(perEvent.getKey(), new JSONObject(perEvent.getValue()));
        }
        json.put("values", valueJson);
        return json;
    }
}
