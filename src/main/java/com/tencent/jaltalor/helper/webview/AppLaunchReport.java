/*
 * Measures how long a web page takes from the tap that opened it to its first display, and reports
 * that time split in two. The constructor stamps the launch time and reads the tap time from the
 * _webLaunchTime query parameter of the opening URL. onShow stamps the display time and sends a
 * report only when tap, launch and show times strictly increase. Each instance also gets an id
 * built from its launch time and a static counter.
 */
package com.tencent.jaltalor.helper.webview;

import android.net.Uri;
import android.text.TextUtils;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.helper.util.ReportConfig;

/**
 * 用于上报从打开webview开始到页面显示完成为止的时间
 */
public class AppLaunchReport {
    private static final String TAG = "AppLaunchReport";
    // 上报时携带参数标记
    private static final String CLICK_TIME_KEY = "_webLaunchTime";
    private static final String ID_PRE = "app_launch_";
    private String mPath = "";
    private String mParam = "";
    private String mId = "";

    private long mClickTime = 0L; // 参数记录的时间
    private long mLaunchTime = 0L; // 初始化的时间点
    private long mShowTime = 0L; // 首次显示的时间点

    private static int _id = 0;
    public boolean isNeedReport = false;

    public AppLaunchReport(String url) {
        mLaunchTime = System.currentTimeMillis();
        mClickTime = mLaunchTime;
        mShowTime = mLaunchTime;
        // The counter is appended as digits, not added: a launch time of 5000 with _id 3 gives
        // "app_launch_50003".
        mId = ID_PRE + mLaunchTime + _id;
        _id++;
        parseScheme(url);
    }

    /**
     * 解析 scheme
     *
     * @param url scheme
     */
    private void parseScheme(String url) {
        if (!TextUtils.isEmpty(url)) {
            try {
                Uri uri = Uri.parse(url);
                String host = uri.getHost();
                String path = uri.getPath();
                String query = uri.getQuery();
                mPath = host + path;
                mParam = query;

                // 以 _webLaunchTime 为 key 的参数代表前端 scheme 打开 WebView 的参数
                String value = uri.getQueryParameter(CLICK_TIME_KEY);
                // Only a pure-digit value is used. Otherwise the tap time becomes now, which is
                // not earlier than the launch time, so onShow will not report.
                if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
                    mClickTime = Long.parseLong(value);
                } else {
                    mClickTime = System.currentTimeMillis();
                }
                isNeedReport = true;
            } catch (Exception e) {
                GLog.e(TAG, "parseScheme error:" + e.getMessage());
            }
        }
        GLog.i(TAG, "parseScheme needReport=" + isNeedReport + " scheme=" + url);
    }

    public void onShow() {
        mShowTime = System.currentTimeMillis();

        // Example: tap 1000, launch 1300, show 2000 reports 1000 as flag info, then extras 300
        // (tap to launch), 700 (launch to show), 1000 and 1300. Each call restamps the show time
        // and may report again.
        if (mClickTime > 0 && mLaunchTime > mClickTime && mShowTime > mLaunchTime) {
            ReportConfig.newBuilder("60050401")
                    .setFlagInfo(String.valueOf(mShowTime - mClickTime))
                    .setPosition(mPath)
                    .setContent(mParam)
                    .setExtras(String.valueOf(mLaunchTime - mClickTime), String.valueOf(mShowTime - mLaunchTime), String.valueOf(mClickTime), String.valueOf(mLaunchTime)).report();
        }
    }

    public String getId() {
        return mId;
    }
}
