/*
 * Gathers one playback session's quality report. The constructor takes a snapshot of the room
 * context, the WNS id, server time and network type. It also derives the client and bitrate type
 * from the liveAssistConfig JSON. Callers append QualityData samples to qualityDataList.
 * getProperties flattens the fields and samples into a Properties map with comma-joined series,
 * and returns null until at least one sample exists. clone is Object's shallow copy, so a clone
 * shares qualityDataList with its source.
 */
package com.tencent.jaltalor.presentation.widget.video.player;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.component.wns.WnsManager;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;

import java.util.ArrayList;
import java.util.Properties;

import org.json.JSONObject;

public class LiveQuality implements Cloneable {
    public static final int BITRATE_TYPE_CBR = 1;
    public static final int BITRATE_TYPE_VBR = 2;
    public static final int CLIENT_TYPE_ANDROID = 2;
    public static final int CLIENT_TYPE_IOS = 3;
    public static final int CLIENT_TYPE_PC = 1;
    public static final int BITRATE_TYPE_ABR = 2;
    public int rate = 2;
    public int count = 150;
    public boolean useP2P = false;
    /**
     * startTime is set from server time in the constructor. endTime stays 0 unless a caller sets
     * it.
     */
    public long startTime;
    public long endTime;
    public long wid;
    public long anchorId;
    public int videoMode;
    public int minCacheTime; // 最小缓存区
    public int maxCacheTime; // 最大缓存区
    public int videoPlayType;
    public long videoBitRate; // 视频码率
    public int netType; // -1 未知网络, 0 无网络, 1 wifi, 2~4 移动网络

    public String serverIp = "";

    public int clientType;
    public int bitRateType;
    /**
     * Sample series that getProperties turns into joined strings. An empty list makes the whole
     * report null.
     */
    public ArrayList<QualityData> qualityDataList = new ArrayList<QualityData>();

    /**
     * A null room context leaves every field at its default.
     */
    public LiveQuality(VideoRoomContext roomContext) {
        if (roomContext != null) {
            wid = WnsManager.getInstance().getWid();
            anchorId = roomContext.anchorId;
            startTime = BaseApplication.getBaseApplication().getServerTime();
            videoMode = roomContext.cloudVideoMode;
            minCacheTime = roomContext.minCacheTime;
            maxCacheTime = roomContext.maxCacheTime;
            videoPlayType = roomContext.videoPlayType;
            videoBitRate = roomContext.videoBitRate;
            netType = getNetType();
            setVideoBitRateType(roomContext.liveAssistConfig);
        }
    }

    /**
     * Maps the connection to the codes listed on netType: no network gives 0 and wifi gives 1.
     * Mobile types 0 to 2 become 2 to 4, so type 1 gives 3, and any other mobile type gives -1.
     */
    public int getNetType() {
        int curNetType = 0;
        Context context = BaseApplication.getApplicationContext();
        if (NetInfoUtil.isNetSupport(context)) {
            if (NetInfoUtil.isWifiConn(context)) {
                curNetType = 1;
            } else {
                int type = NetInfoUtil.getMobileInfo(context);
                if (type >= 0 && type < 3) {
                    curNetType = type + 2;
                } else {
                    curNetType = -1;
                }
            }
        } else {
            curNetType = 0;
        }
        return curNetType;
    }

    /**
     * The checks run in order: an egameId of "egame_obs" wins over brand, and brand wins over
     * jailbreak. If none match, or the JSON fails to parse and the exception is caught, clientType
     * and bitRateType keep their current values.
     */
    private void setVideoBitRateType(String liveAssistConfig) {
        try {
            if (!TextUtils.isEmpty(liveAssistConfig)) {
                JSONObject jsonObject = new JSONObject(liveAssistConfig);
                String egameId = jsonObject.optString("egameId", "");
                String brandStr = jsonObject.optString("brand", "");
                String jailbreakStr = jsonObject.optString("jailbreak", "");
                if (TextUtils.equals("egame_obs", egameId)) {
                    this.clientType = CLIENT_TYPE_PC;
                    this.bitRateType = BITRATE_TYPE_ABR;
                } else if (!TextUtils.isEmpty(brandStr)) {
                    this.clientType = CLIENT_TYPE_ANDROID;
                    this.bitRateType = BITRATE_TYPE_CBR;
                } else if (!TextUtils.isEmpty(jailbreakStr)) {
                    this.clientType = CLIENT_TYPE_IOS;
                    this.bitRateType = BITRATE_TYPE_CBR;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public Properties getProperties() {
        // With no samples the method returns null, so callers must handle null.
        if (qualityDataList.size() > 0) {
            Properties properties = new Properties();
            properties.put("rate", rate);
            properties.put("count", count);
            properties.put("startTime", startTime);
            properties.put("endTime", endTime);
            properties.put("anchorId", anchorId);
            properties.put("useP2P", useP2P);
            properties.put("videoMode", videoMode);
            properties.put("minCacheTime", minCacheTime);
            properties.put("maxCacheTime", maxCacheTime);
            properties.put("videoPlayType", videoPlayType);
            properties.put("bitRateType", bitRateType);
            properties.put("netType", netType);
            properties.put("serverIp", TextUtils.isEmpty(serverIp) ? "" : serverIp);
            properties.put("clientType", clientType);
            properties.put("videoBitRate", videoBitRate);

            // Each series gets a trailing comma per sample, which is trimmed below. For example,
            // net speeds 100 and 200 give "100,200".
            String netSpeedStr = "";
            String fpsStr = "";
            String cacheSizeStr = "";
            for (QualityData data : qualityDataList) {
                netSpeedStr += data.netSpeed + ",";
                fpsStr += data.fps + ",";
                cacheSizeStr += data.cacheSize + ",";
            }

            properties.put("netSpeedStr", netSpeedStr.endsWith(",") ? netSpeedStr.substring(0, netSpeedStr.length() - 1) : netSpeedStr);
            properties.put("fpsStr", fpsStr.endsWith(",") ? fpsStr.substring(0, fpsStr.length() - 1) : fpsStr);
            properties.put("cacheSizeStr", cacheSizeStr.endsWith(",") ? cacheSizeStr.substring(0, cacheSizeStr.length() - 1) : cacheSizeStr);

            return properties;
        }
        return null;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Shallow copy: the clone's qualityDataList is the same list object, with the same
        // entries.
        return super.clone();
    }


    /**
     * One measurement. toString prints the three values as name=value pairs.
     */
    public static class QualityData {
        public int netSpeed;
        public int fps;
        public int cacheSize;

        @Override
        public String toString() {
            return "netSpeed=" + netSpeed + ",fps=" + fps + ",cacheSize=" + cacheSize;
        }
    }
}
