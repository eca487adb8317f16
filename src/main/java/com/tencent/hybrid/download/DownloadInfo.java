/*
 * Models one app download task: the fields a caller sends with the request, the fields a download
 * manager carries along, progress counters and a state code. A task is built either from a URL,
 * app id and package name or from a JSONObject. toJson writes the same keys the JSON constructor
 * reads, so a task survives the round trip. Identity is the URL alone, since getInfoKey feeds both
 * equals and hashCode. Flags are a bit set tested by getFlagEnable, and isExpired checks a time
 * window given in UNIX seconds.
 */
package com.tencent.hybrid.download;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * app download info model
 */
public class DownloadInfo {
    public static final int ACTION_CODE_START = 0;
    public static final int ACTION_CODE_PAUSE = 1;
    public static final int ACTION_CODE_RESTART = 2;

    /**
     * State codes for state, bounded by MIN and MAX from 0 to 12 with no named code for 9 to 11.
     * UNKNOWN (-1) is also the default the JSON constructor uses.
     */
    public static final int DOWNLOAD_STATE_MIN = 0;
    public static final int DOWNLOAD_STATE_DOWNLOAD = 0;
    public static final int DOWNLOAD_STATE_PAUSE = 1;
    public static final int DOWNLOAD_STATE_WAIT = 2;
    public static final int DOWNLOAD_STATE_FINISH = 3;
    public static final int DOWNLOAD_STATE_INSTALLED = 4;
    public static final int DOWNLOAD_STATE_CANCEL = 5;
    public static final int DOWNLOAD_STATE_ERROR = 6;
    public static final int DOWNLOAD_STATE_UNINSTALLED = 7;
    public static final int DOWNLOAD_STATE_REPLACED = 8;
    public static final int DOWNLOAD_STATE_VERIFY = 12;
    public static final int DOWNLOAD_STATE_MAX = DOWNLOAD_STATE_VERIFY;
    public static final int DOWNLOAD_STATE_UNKNOWN = -1;

    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAIL = -1;

    /**
     * Bits OR-ed into mFlags; the JSON constructor uses 1|8|16|32 = 57 when the flags key is
     * absent.
     */
    public static final int FLAG_AUTO_INSTALL = 1; // 自动安装
    public static final int FLAG_REQUIRE_WIFI = 1 << 1; // 需要WiFi下下载
    public static final int FLAG_CHECK_NETWORK = 1 << 2; // 下载时检查网络是否可用
    public static final int FLAG_SHOW_SYSTEM_NOTIFICATION = 1 << 3; // 显示系统通知
    public static final int FLAG_SHOW_PAGE_NOTIFICATION = 1 << 4; // 显示页面通知
    public static final int FLAG_VERIFY_APP_SIGN = 1 << 5; // VERIFY Apk Sign

    //业务端请求下载透传字段
    public int mActionCode;
    public String mAppId = "";
    public String mUrl = "";

    // 下载任务管理透传字段
    public String mAppName = "";
    public String mPackageName = "";
    public String mIconUrl = "";
    public String mAppChannel = "";
    public String mVersionName = "";
    public int mVersionCode;
    public String mFromUrl = "";
    public String mFromType = "";
    public String mVia = "";
    public String mAdTag = "";
    public String mExtData = "";
    public int mFlags;
    /**
     * A time of zero or less leaves that bound unchecked in isExpired, and the JSON constructor
     * defaults both times to -1.
     */
    public long mStartTime; //UNIX时间戳，单位秒
    public long mExpiredTime; //UNIX时间戳，单位秒

    // 下载进度数据
    public int mProgress;
    public long mTotalBytes;
    public long mDownloadedBytes;

    // 下载业务数据
    public int state = DOWNLOAD_STATE_UNKNOWN;
    public int errCode = 0;
    public String errMsg = "";

    /**
     * Fresh task with zero progress and state DOWNLOAD. mFlags stays 0, so getFlagEnable is false
     * for any nonzero flag, and both times stay 0.
     */
    public DownloadInfo(String urlStr, String appId, String packageName) {
        mAppId = appId;
        mUrl = urlStr;
        mPackageName = packageName;

        mProgress = 0;
        mTotalBytes = 0;
        mDownloadedBytes = 0;

        state = DOWNLOAD_STATE_DOWNLOAD;
    }

    /**
     * The opt getters turn a missing key into 0, an empty string or the given default rather than
     * throwing. A null taskJson throws inside the try and is swallowed, leaving the initializers
     * in place, such as state UNKNOWN and empty strings.
     */
    public DownloadInfo(JSONObject taskJson) {
        try {
            mActionCode = taskJson.optInt("actionCode");
            mAppId = taskJson.optString("appid");
            mUrl = taskJson.optString("urlStr");
            mPackageName = taskJson.optString("packageName");
            mAppName = taskJson.optString("appName");
            mIconUrl = taskJson.optString("iconUrl");
            mAppChannel = taskJson.optString("appChannel");
            mVersionName = taskJson.optString("versionName");
            mVersionCode = taskJson.optInt("versionCode");
            mFromUrl = taskJson.optString("fromUrl");
            mFromType = taskJson.optString("fromType");
            mVia = taskJson.optString("via");
            mAdTag = taskJson.optString("adTag");
            mFlags = taskJson.optInt("flags", FLAG_AUTO_INSTALL | FLAG_SHOW_SYSTEM_NOTIFICATION | FLAG_SHOW_PAGE_NOTIFICATION | FLAG_VERIFY_APP_SIGN);
            mStartTime = taskJson.optLong("startTime", -1);
            mExpiredTime = taskJson.optLong("expiredTime", -1);
            // Stored under mExtData, the one key here that keeps its m prefix; toJson writes the
            // same key.
            mExtData = taskJson.optString("mExtData");

            mProgress = taskJson.optInt("progress", 0);
            mTotalBytes = taskJson.optLong("totalBytes", 0);
            mDownloadedBytes = taskJson.optLong("downloadedBytes", 0);

            state = taskJson.optInt("state", DOWNLOAD_STATE_UNKNOWN);
            errCode = taskJson.optInt("errCode", 0);
            errMsg = taskJson.optString("errMsg", "");
        } catch (Exception e) {

        }
    }

    /**
     * Returns null instead of a partial object if any put throws.
     */
    public JSONObject toJson() {
        try {
            JSONObject data = new JSONObject();
            data.put("actionCode", mActionCode);
            data.put("appid", mAppId);
            data.put("urlStr", mUrl);
            data.put("packageName", mPackageName);
            data.put("appName", mAppName);
            data.put("iconUrl", mIconUrl);
            data.put("appChannel", mAppChannel);
            data.put("versionName", mVersionName);
            data.put("versionCode", mVersionCode);
            data.put("fromUrl", mFromUrl);
            data.put("fromType", mFromType);
            data.put("via", mVia);
            data.put("adTag", mAdTag);
            data.put("flags", mFlags);
            data.put("startTime", mStartTime);
            data.put("expiredTime", mExpiredTime);
            data.put("mExtData", mExtData);

            data.put("progress", mProgress);
            data.put("totalBytes", mTotalBytes);
            data.put("downloadedBytes", mDownloadedBytes);

            data.put("state", state);
            data.put("errCode", errCode);
            data.put("errMsg", errMsg);
            return data;
        } catch (Exception e) {

        }
        return null;
    }

    public void setProgress(int value) {
        mProgress = value;
    }

    public String getInfoKey() {
        return mUrl;
    }

    /**
     * True only when all bits of flag are set. With mFlags 57, FLAG_AUTO_INSTALL gives true,
     * FLAG_REQUIRE_WIFI (2) gives false, and 1|2 gives false because bit 2 is clear. A flag of 0
     * always gives true.
     */
    public boolean getFlagEnable(int flag) {
        return (mFlags & flag) == flag;
    }

    /**
     * A currTime of zero or less is replaced by the current time in seconds.
     */
    public boolean isExpired(long currTime) {
        if (currTime <= 0) {
            currTime = System.currentTimeMillis() / 1000;
        }

        // With mStartTime 100 and mExpiredTime 200, a currTime of 50 or 250 returns false and 150
        // returns true. Bounds of zero or less are skipped, so a task with the default times
        // always returns true.
        if (mStartTime > 0 && currTime < mStartTime) {
            return false;
        }

        if (mExpiredTime > 0 && currTime > mExpiredTime) {
            return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DownloadInfo) {
            DownloadInfo other = (DownloadInfo) obj;
            String key1 = this.getInfoKey();
            String key2 = other.getInfoKey();
            // Two null URLs count as equal, which matches hashCode giving 0 for a null key.
            return TextUtils.equals(key1, key2);
        }
        return false;
    }

    @Override
    public int hashCode() {
        String key = getInfoKey();
        return key == null ? 0 : key.hashCode();
    }

    @Override
    public String toString() {
        return "DownloadInfo{" +
                "mActionCode=" + mActionCode +
                ", mAppId='" + mAppId + '\'' +
                ", mUrl='" + mUrl + '\'' +
                ", mPackageName='" + mPackageName + '\'' +
                ", mAppName='" + mAppName + '\'' +
                ", mIconUrl='" + mIconUrl + '\'' +
                ", mAppChannel='" + mAppChannel + '\'' +
                ", mVersionName='" + mVersionName + '\'' +
                ", mVersionCode=" + mVersionCode +
                ", mFromUrl='" + mFromUrl + '\'' +
                ", mVia='" + mVia + '\'' +
                ", mAdTag='" + mAdTag + '\'' +
                ", mFlags=" + mFlags +
                ", mStartTime=" + mStartTime +
                ", mExpiredTime=" + mExpiredTime +
                ", mExtData='" + mExtData + '\'' +
                ", mProgress=" + mProgress +
                ", mTotalBytes=" + mTotalBytes +
                ", mDownloadedBytes=" + mDownloadedBytes +
                ", state=" + state +
                '}';
    }
}
