/*
 * Describes one APK download task as a database row and carries it across JSON, a DownloadInfo and
 * log output. Three constructors fill the same request fields from code, from a JSON object or
 * from a DownloadInfo. toJson writes those fields back under the same keys, plus progress, state
 * and error fields. Behaviour options are bits in mFlags, read with getFlagEnable and changed with
 * setFlags and setFlagDisable. Equality and hashing use the download URL, while the class
 * annotation names mPackageName for its REPLACE uniqueness clause.
 */
package com.tencent.jaltalor.data.entity;

import android.text.TextUtils;

import com.tencent.hybrid.download.DownloadInfo;
import com.tencent.jaltalor.component.db.ConflictClause;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.unique;
import com.tencent.jaltalor.component.db.uniqueConstraints;

import org.json.JSONObject;

/**
 * Apk下载任务
 */
@uniqueConstraints(clause = ConflictClause.REPLACE, columnNames = "mPackageName")
public class AppParams extends Entity {

    /**
     * 默认的下载状态
     */
    public static final int DOWNLOAD_STATE_MIN = 0;

    /**
     * The downloading state shares value 0 with DOWNLOAD_STATE_MIN, and the no-arg constructor
     * sets MIN, so a task built that way starts as downloading.
     */
    public static final int DOWNLOAD_STATE_DOWNLOAD = DOWNLOAD_STATE_MIN;

    public static final int DOWNLOAD_STATE_PAUSE = 1;

    public static final int DOWNLOAD_STATE_WAIT = 2;

    public static final int DOWNLOAD_STATE_FINISH = 3;

    public static final int DOWNLOAD_STATE_INSTALLED = 4;

    public static final int DOWNLOAD_STATE_CANCEL = 5;

    public static final int DOWNLOAD_STATE_ERROR = 6;

    public static final int DOWNLOAD_STATE_UNINSTALLED = 7;

    public static final int DOWNLOAD_STATE_REPLACED = 8;

    public static final int DOWNLOAD_STATE_VERIFY = 12;

    /**
     * MIN and MAX span 0..12, but only 0 to 8 and 12 have names here. UNKNOWN (-1) lies outside
     * that span and is the field default for tasks not built through the no-arg constructor.
     */
    public static final int DOWNLOAD_STATE_MAX = DOWNLOAD_STATE_VERIFY;

    public static final int DOWNLOAD_STATE_UNKNOWN = -1;

    public static final int RESULT_SUCCESS = 0;  //成功
    public static final int RESULT_FAIL = -1;    //失败

    //正常启动
    public static final int ACTION_FROM_APP = 0;

    // 通过java调用启动，兼容老业务
    public static final int ACTION_FROM_WEB = 1;

    // 通过Notify通知启动，兼容老业务
    public static final int ACTION_FROM_NOTIFY = 2;

    /**
     * mActionCode holds one of these codes, and getActionName turns it into a label. Any other
     * value gives an empty name.
     */
    public static final int ACTION_CODE_START = 0;
    public static final int ACTION_CODE_PAUSE = 1;
    public static final int ACTION_CODE_RESTART = 2;

    /**
     * 下载完成是否自动安装
     */
    public static final int FLAG_AUTO_INSTALL = 1;

    /**
     * 是否非wifi条件带下载,不检查网络
     */
    public static final int FLAG_REQUIRE_WIFI = 1 << 1;

    /**
     * 是否要检查存在性
     */
    public static final int FLAG_CHECK_NETWORK = 1 << 2;

    /**
     * 是否在h5 webview上显示下载安装条
     */
    public static final int FLAG_SHOW_PAGE_NOTIFICATION = 1 << 4;

    /**
     * 是否在系统通知栏显示下载安装条
     */
    public static final int FLAG_SHOW_SYSTEM_NOTIFICATION = 1 << 3;

    /**
     * 是否需要校验签名
     */
    public static final int FLAG_VERIFY_APP_SIGN = 1 << 5;


    /**
     * 是否需要下载安装条
     */
    public static final int FLAG_SILENT_DOWNLOAD = 1 << 6;

    /**
     * 重启游戏保活时不弹下载Fail Pendant
     */
    public static final int FLAG_UNNOTIFY_DOWNLOAD_FINISH = 1 << 7;

    /**
     * 启动来源
     */
    public int actionFrom = ACTION_FROM_APP;

    /**
     * 任务操作的动作
     */
    public int mActionCode;

    /**
     * 应用id
     */
    public String mAppId = "";

    /**
     * 应用下载地址
     */
    public String mUrl = "";

    /**
     * 应用包名
     */
    @unique
    public String mPackageName = "";

    /**
     * 应用名
     */
    public String mAppName = "";

    /**
     * icon地址
     */
    public String mIconUrl = "";

    /**
     * 专用渠道号
     */
    public String mAppChannel = "";

    /**
     * 应用版本名
     */
    public String mVersionName = "";

    /**
     * 应用版本
     */
    public int mVersionCode;

    /**
     * 所属页面的url
     */
    public String mFromUrl = "";

    /**
     * 下载来源类型
     */
    public String mFromType = "";

    /**
     * 渠道
     */
    public String mVia = "";

    /**
     * 广告id
     */
    public String mAdTag = "";

    /**
     * 下载标记
     * bit 0 下载完成后是否自动安装
     */
    public int mFlags;

    /**
     * 任务开始时间点（单位:秒）
     */
    public long mStartTime;

    /**
     * 任务结束时间点（单位:秒）
     */
    public long mExpiredTime;

    /**
     * 扩展数据
     */
    public String mExtData = "";

    /**
     * 下载进度
     */
    public int mProgress;

    /**
     * 下载状态
     */
    public int downloadState = DOWNLOAD_STATE_UNKNOWN;

    public long mTotalBytes;

    public long mDownloadedBytes;

    /**
     * errCode and errMsg are written by toJson, but no constructor or method here sets them, so
     * they keep 0 and "" until assigned from outside.
     */
    public int errCode;

    public String errMsg = "";

    /**
     * Turns on auto-install, page and system notification, and signature check. Those bits are 1 |
     * 16 | 8 | 32 = 57, binary 111001.
     */
    public AppParams() {
        mProgress = 0;
        downloadState = DOWNLOAD_STATE_MIN;
        mFlags = FLAG_AUTO_INSTALL | FLAG_SHOW_PAGE_NOTIFICATION | FLAG_SHOW_SYSTEM_NOTIFICATION
                | FLAG_VERIFY_APP_SIGN;// 默认打开下载完成自动安装
    }

    /**
     * Chains to the no-arg constructor first, so the default state and flags are in place before
     * the URL, app id and package name are set.
     */
    public AppParams(String downloadUrl, String appId, String packageName) {
        this();
        this.mUrl = downloadUrl;
        this.mAppId = appId;
        this.mPackageName = packageName;
    }

    /**
     * Reads the keys toJson writes, except progress, state, errCode and errMsg. Missing string
     * keys become "" and missing ints become 0, while flags default to 57 and startTime and
     * expiredTime default to -1 so isExpired skips them. It does not chain to the no-arg
     * constructor, so downloadState stays DOWNLOAD_STATE_UNKNOWN. A null json throws inside the
     * try and is swallowed, leaving the field initializers and mFlags at 0.
     */
    public AppParams(JSONObject json) {
        try {
            mActionCode = json.optInt("actionCode");
            mAppId = json.optString("appid");
            mUrl = json.optString("urlStr");
            mPackageName = json.optString("packageName"); // 兼容
            mAppName = json.optString("appName");
            mIconUrl = json.optString("iconUrl");
            mAppChannel = json.optString("appChannel");
            mVersionName = json.optString("versionName");
            mVersionCode = json.optInt("versionCode");

            mFromUrl = json.optString("fromUrl");
            mFromType = json.optString("fromType");

            mVia = json.optString("via");
            mAdTag = json.optString("adTag");
            mFlags = json.optInt("flags", FLAG_AUTO_INSTALL | FLAG_SHOW_PAGE_NOTIFICATION | FLAG_SHOW_SYSTEM_NOTIFICATION | FLAG_VERIFY_APP_SIGN);// 默认打开下载完成自动安装

            mStartTime = json.optLong("startTime", -1);
            mExpiredTime = json.optLong("expiredTime", -1);
            mExtData = json.optString("mExtData");
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Copies the request fields one to one without chaining to the no-arg constructor. As a
     * result, downloadState stays DOWNLOAD_STATE_UNKNOWN and mFlags is whatever the DownloadInfo
     * carried. A null argument throws, since nothing catches it here.
     */
    public AppParams(DownloadInfo downloadInfo) {
        this.mActionCode = downloadInfo.mActionCode;
        this.mAppId = downloadInfo.mAppId;
        this.mUrl = downloadInfo.mUrl;
        this.mPackageName = downloadInfo.mPackageName;
        this.mAppName = downloadInfo.mAppName;
        this.mIconUrl = downloadInfo.mIconUrl;
        this.mAppChannel = downloadInfo.mAppChannel;
        this.mVersionName = downloadInfo.mVersionName;
        this.mVersionCode = downloadInfo.mVersionCode;
        this.mFromUrl = downloadInfo.mFromUrl;
        this.mFromType = downloadInfo.mFromType;
        this.mVia = downloadInfo.mVia;
        this.mAdTag = downloadInfo.mAdTag;
        this.mFlags = downloadInfo.mFlags;
        this.mStartTime = downloadInfo.mStartTime;
        this.mExpiredTime = downloadInfo.mExpiredTime;
        this.mExtData = downloadInfo.mExtData;
    }

    public void setProgress(int progress) {
        this.mProgress = progress;
    }

    /**
     * The URL is the identity key for equals and hashCode, so two tasks with the same URL compare
     * equal whatever their package names.
     */
    public String getInfoKey() {
        return mUrl;
    }

    /**
     * 是否开启相应的功能
     */
    public boolean getFlagEnable(int flag) {
        // True only when every bit of flag is set, so a combined mask needs all its bits. A flag
        // of 0 always gives true.
        return (mFlags & flag) == flag;
    }

    /**
     * 禁用某项功能
     */
    public void setFlagDisable(int flag) {
        // Clears only the given bits; for example, 57 with FLAG_AUTO_INSTALL disabled becomes 56.
        mFlags = mFlags & ~flag;
    }

    public void setFlags(int flags) {
        // ORs the bits in rather than replacing mFlags, so the defaults stay on; for example, 57 |
        // FLAG_SILENT_DOWNLOAD (64) gives 121. Clearing bits needs setFlagDisable.
        mFlags = mFlags | flags;
    }


    /**
     * 返回是否在有效期范围内
     * 有起始和结束时间返回（startTime，expiredTime）如果startTime或expiredTime是-1则个对应的时间不生效,都是-1永远返回true
     */
    public boolean isExpired(long time) {
        // Returns true while the current time lies inside the window. A time of 0 or less means
        // now, in seconds. Bounds of 0 or less are skipped, and both bounds are inclusive: with
        // start 100 and end 200, times 150 and 200 give true, while 50 and 250 give false.
        long current = time <= 0 ? System.currentTimeMillis() / 1000 : time;    // 毫秒转为秒
        if (mStartTime > 0 && current < mStartTime) {
            return false;
        } else if (mExpiredTime > 0 && current > mExpiredTime) {
            return false;
        } else {
            return true;
        }
    }

    public String getActionName() {
        String name = "";
        switch (mActionCode) {
            case ACTION_CODE_START:
                name = "actionStart";
                break;
            case ACTION_CODE_PAUSE:
                name = "actionPause";
                break;
            case ACTION_CODE_RESTART:
                name = "actionRestart";
                break;
        }

        return name;
    }

    /**
     * 转换为JsonObj，保守提交所有字段
     */
    public JSONObject toJson() {
        try {
            // Writes every request field under the key the JSON constructor reads, plus progress,
            // state and error fields. Any exception makes the method return null instead of a
            // partial object.
            JSONObject json = new JSONObject();
            json.put("actionCode", mActionCode);
            json.put("appid", mAppId);
            json.put("urlStr", mUrl);
            json.put("packageName", mPackageName); // 兼容
            json.put("appName", mAppName);
            json.put("iconUrl", mIconUrl);
            json.put("appChannel", mAppChannel);
            json.put("versionName", mVersionName);
            json.put("versionCode", mVersionCode);
            json.put("fromUrl", mFromUrl);
            json.put("fromType", mFromType);
            json.put("via", mVia);
            json.put("adTag", mAdTag);
            json.put("flags", mFlags);
            json.put("startTime", mStartTime);
            json.put("expiredTime", mExpiredTime);
            json.put("mExtData", mExtData);

            json.put("progress", mProgress);
            json.put("state", downloadState);

            json.put("errCode", errCode);
            json.put("errMsg", errMsg);
            return json;
        } catch (Exception e) {
            // ignore
        }
        return null;
    }

    /**
     * 比较key是用url
     */
    @Override
    public boolean equals(Object object) {
        if (object instanceof AppParams) {
            final AppParams that = (AppParams) object;
            // TextUtils.equals treats two null URLs as equal, which matches hashCode giving 0 for
            // a null key.
            return TextUtils.equals(this.getInfoKey(), that.getInfoKey());
        }
        return false;
    }

    @Override
    public int hashCode() {
        final String key = getInfoKey();
        return key == null ? 0 : key.hashCode();
    }

    @Override
    public String toString() {
        // Prints mFlags in binary, so the default 57 shows as 111001. mFromType, byte counts and
        // error fields are left out.
        return "AppParams{" +
                "action='" + getActionName() + '\'' +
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
                ", mFlags=" + Integer.toBinaryString(mFlags) +
                ", mStartTime=" + mStartTime +
                ", mExpiredTime=" + mExpiredTime +
                ", mExtData='" + mExtData + '\'' +
                ", mProgress=" + mProgress +
                ", downloadState=" + downloadState +
                '}';
    }
}
