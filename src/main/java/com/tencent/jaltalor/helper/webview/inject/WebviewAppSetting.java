/*
 * Supplies app and device settings to the hybrid WebView layer. Most getters return build
 * constants from AppSetting or values read from the application context, and both getUserAgent
 * overloads return the same suffix string, which is assembled from environment, device, channel,
 * network, X5 core version, orientation, carrier, screen scale and QIMEI fields. isSonic decides
 * per URL whether Sonic loading applies, while isDebugVersion and isColorLevel return true
 * unconditionally.
 */
package com.tencent.jaltalor.helper.webview.inject;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.hybrid.interfaces.AppSettingInterface;
import com.tencent.hybrid.utils.DisplayUtil;
import com.tencent.hybrid.utils.NetworkUtil;
import com.tencent.hybrid.utils.Util;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.app.startup.step.BeaconStep;
import com.tencent.jaltalor.component.common.CommonManager;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.helper.manager.WnsSwitchManager;
import com.tencent.smtt.sdk.QbSdk;

public class WebviewAppSetting implements AppSettingInterface {

    @Override
    public String getSubVersion() {
        return AppSetting.VERSION_NAME;
    }

    @Override
    public String getVersionCode() {
        return String.valueOf(AppSetting.VERSION_CODE);
    }

    @Override
    public String getAppName() {
        // Returns the current process name, not a display name, and that value is also what
        // appears before the version in the user agent suffix.
        return DeviceInfoUtil.getProcessName(BaseApplication.getBaseApplication().getApplication().getApplicationContext());
    }

    @Override
    public String getUserAgent() {
        String userAgent = getExtraUserAgentString();
        return userAgent;
    }

    @Override
    public String getUserAgent(Boolean isAddTbsExtra, Bundle mWebViewDespExtra) {
        return getExtraUserAgentString();
    }

    /**
     * 拼接UA中附加的环境、设备和应用信息
     *
     * @return
     */
    private String getExtraUserAgentString() {
        // The suffix is rebuilt on every call, so it reflects the current network type,
        // orientation and environment at that moment.
        StringBuilder stringBuilder = new StringBuilder("");
        String strEnv = "";
        // Environments 0 and 1 map to DEBUG, 2 and 3 to TEST, 4 to PRE and 5 to RELEASE; any other
        // value leaves the tag empty, giving a bare "ENV/".
        switch (WnsSwitchManager.getCurEnv()) {
            case 0:
            case 1:
                strEnv = "DEBUG";
                break;
            case 2:
            case 3:
                strEnv = "TEST";
                break;
            case 4:
                strEnv = "PRE";
                break;
            case 5:
                strEnv = "RELEASE";
                break;
            default:
                break;
        }
        stringBuilder
                .append(" ENV/" + strEnv)
                .append(" IMEI/" + BaseApplication.getIMEI())
                .append(" SYSTEM/Android " + Build.VERSION.RELEASE)
                .append(" BETA/" + (AppSetting.isBetaVersion ? "1" : "0"))
                .append(" CHANNEL/" + AppSetting.CHANNEL_NAME)
                .append(" SUB/" + CommonManager.getInstance().checkContentSwitch(false));
        String netWorkTypeString = getNetWorkTypeString();
        String x5Version = " X5Core/" + QbSdk.getTbsVersion(BaseApplication.getApplicationContext());    // TBS版本
        String channelName = " ChannelName/" + getChannelName();
        String qimei = " QIMEI/" + BeaconStep.getQIMEI();
        // Because the builder already starts with a space, the result begins with two spaces, for
        // example "  ENV/RELEASE IMEI/...", which keeps it separated when appended after another
        // user agent string.
        return " " + stringBuilder.toString()
                + " " + getAppName() + "/" + getSubVersion() + netWorkTypeString + x5Version + channelName
                + " Orientation/" + BaseApplication.getApplicationContext().getResources().getConfiguration().orientation // 屏幕方向
                + " NetCarrier/" + NetworkUtil.getOperatorType(DeviceInfoUtil.getIMSI(BaseApplication.getApplicationContext()))
                + " Scale/" + DisplayUtil.getDensity(BaseApplication.getApplicationContext()) // 屏幕缩放尺寸
                + qimei;
    }

    @Override
    public String getNetWorkTypeString() {
        return Util.getNetWorkTypeString(BaseApplication.getBaseApplication().getApplication());
    }

    @Override
    public String getChannelName() {
        return AppSetting.CHANNEL_NAME;
    }

    @Override
    public boolean isDebugVersion() {
        return true;
    }

    /**
     * http(s)链接带asyncMode=3或sonic=1时使用sonic
     *
     * @param url
     * @return
     */
    @Override
    public boolean isSonic(String url) {
        // The URL is trimmed first so surrounding whitespace cannot hide the scheme. Only
        // hierarchical http or https URLs qualify: an https URL carrying asyncMode=3 or sonic=1
        // returns true, while other schemes, opaque URIs, empty input or any exception return
        // false.
        try {
            if (!TextUtils.isEmpty(url)) {
                url = url.trim();
                Uri uri = Uri.parse(url);
                if (uri != null && uri.isHierarchical()) {
                    String scheme = uri.getScheme();
                    if ("http".equals(scheme) || "https".equals(scheme)) {
                        String asyncMode = uri.getQueryParameter("asyncMode");
                        String sonic = uri.getQueryParameter("sonic");
                        return "3".equals(asyncMode) || "1".equals(sonic);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public String getProcessName() {
        // A fixed string with a leading space, independent of the process name that getAppName
        // reports.
        return " jaltalor";
    }

    @Override
    public boolean isColorLevel() {
        return true;
    }
}
