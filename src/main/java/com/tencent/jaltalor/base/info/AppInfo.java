package com.tencent.jaltalor.base.info;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;

/**
 * The app's own facts for reports.
 */
public class AppInfo {

    /** The installed version name. */
    public static String getAppVersion() {
        return DeviceInfoUtil.getAppVersion(BaseApplication.getApplicationContext());
    }
}
