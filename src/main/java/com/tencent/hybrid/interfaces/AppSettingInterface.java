package com.tencent.hybrid.interfaces;

import android.os.Bundle;

/**
 * What the hybrid SDK asks of the app: its user agent, names, versions, process, network type,
 * debug and log levels, and which URLs load through Sonic.
 */
public interface AppSettingInterface {
    String getUserAgent();

    String getUserAgent(Boolean isWebView, Bundle extra);

    String getProcessName();

    boolean isDebugVersion();

    String getAppName();

    String getVersionCode();

    String getChannelName();

    String getSubVersion();

    String getNetWorkTypeString();

    boolean isColorLevel();

    boolean isSonic(String url);
}
