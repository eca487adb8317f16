/*
 * Keeps a single report builder and forwards ad lifecycle events into it, keyed by the ad's type:
 * requests, shows, clicks, closes, failures, skips and per-URL results. The constructor fills the
 * fixed fields. init adds device, user and SDK fields from a Context. buildReport stamps view
 * mode, time and a tag, then turns the builder into a JSON string. Orientation time is tracked
 * across calls to onOrientationChanged, which credits the seconds since the last change to the
 * orientation being left.
 */
package com.tencent.xadlibrary;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import org.json.JSONException;

public class AdManager2 {
    /**
     * Shared by every method here, so report state builds up across calls until it is serialized.
     */
    private com.tencent.xadlibrary.report.ReportBuilder statistics;
    
    /**
     * The instance is created when this nested class is first loaded, on the first getInstance
     * call, and class initialization makes that happen only once.
     */
    private static class SingletonHolder {
        private static final AdManager2 instance = new AdManager2();
    }
    
    static AdManager2 getInstance() {
        return SingletonHolder.instance;
    }
    
    private AdManager2() {
        statistics = new com.tencent.xadlibrary.report.ReportBuilder(AdConfig.sdkVersion);
        statistics.setPlatform(1)
                .setDisplayMode(AdConfig.displayMode)
                .setSdkType(2)
                .setSdkVersion("v0.3.2")
                .setAppVersionCode(810002)
                .setBuildNumber(1082)
                .setExtraParams(AdConfig.extraParams);
    }
    
    void setSceneType(int sceneType) {
        statistics.setSceneType(sceneType);
    }
    
    /**
     * Needs a Context, so these fields are absent from any report built before it runs; the
     * AdConfig values are read at call time.
     */
    void init(@NonNull Context context) {
        
        statistics.setHashedImei(DeviceUtils.getHashedImei(context))
                .setDeviceInfo(DeviceUtils.buildDeviceInfo(context))
                .setUserId(AdConfig.userId)
                .setSdkInfo(new com.tencent.xadlibrary.report.SdkInfo(AdConfig.sdkVersion));
    }
    
    void reportRequest(AD ad) {
        statistics.reportRequest(ad.type, new com.tencent.xadlibrary.report.AdPosRecord(ad.getPath(), ad.getPosId()));
    }
    
    void reportResult(AD ad, int type, String message) {
        statistics.reportResult(ad.type, type, message);
    }
    
    void startSession() {
        statistics.startSession();
    }
    
    void endSession() {
        statistics.endSession();
    }
    
    boolean isReady() {
        return statistics.isReady();
    }
    
    void recordEvent(String recordEvent) {
        statistics.getEvents().recordEvent(recordEvent);
    }
    
    void recordValue(String eventId, String key, int value) {
        statistics.recordValue(eventId, key, value);
    }
    
    /**
     * Builds the statistics report as a JSON string.
     */
    String buildReport(int type) throws JSONException {
        statistics.setViewMode(type);
        statistics.setTimestamp(System.currentTimeMillis());
        statistics.setReportTag(statistics.getSessionId() + AdConfig.lastLoadTime);
        
        // Passing the stored orientation closes the open interval, so its seconds are set before
        // serializing, and restarts the interval from now.
        onOrientationChanged(orientation);
        
        return statistics.toJson().toString();
    }
    
    private int orientation;
    private long orientationChangeTime;
    
    void onOrientationChanged(int orientation) {
        long now = System.currentTimeMillis();
        
        // On the first call the interval starts now, so the duration computed is 0 instead of
        // seconds since the epoch.
        if (orientationChangeTime == 0) {
            orientationChangeTime = now;
        }
    
        String desc = "Orientation change from " + this.orientation + " (" + orientationChangeTime + ") to " + orientation + " (" + now + ")";
        
        // Only landscape and portrait are credited; the initial 0 or any other value adds no
        // duration.
        if (this.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Whole seconds, truncated, for the last interval only: e.g. 2999 ms gives 2.
            long duration = (now - orientationChangeTime) / 1000;
            
            statistics.setLandscapeDuration(duration);
        }
        else if (this.orientation == Configuration.ORIENTATION_PORTRAIT) {
            long duration = (now - orientationChangeTime) / 1000;
            statistics.setPortraitDuration(duration);
        }
        
        this.orientation = orientation;
        orientationChangeTime = now;
    }
    
    void reportClick(AD ad) {
        statistics.reportClick(ad.type);
    }

    void reportClose(AD ad) {
        statistics.reportClose(ad.type);
    }

    void reportShow(AD ad) {
        statistics.reportShow(ad.type);
    }

    void reportFail(AD ad) {
        statistics.reportFail(ad.type);
    }

    void reportSkip(AD ad) {
        statistics.reportSkip(ad.type);
    }

    void setGameId(int gameId) {
        statistics.setGameId(gameId);
    }
}
