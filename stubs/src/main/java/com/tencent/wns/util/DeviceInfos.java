// Stand-in for the WNS SDK's DeviceInfos: a short description of the device, sent with HTTP requests.
package com.tencent.wns.util;

import android.os.Build;

public final class DeviceInfos {
    private static final DeviceInfos INSTANCE = new DeviceInfos();

    private DeviceInfos() {
    }

    public static DeviceInfos getInstance() {
        return INSTANCE;
    }

    public String getSimpleDeviceInfos(boolean withNetwork) {
        return "model=" + Build.MODEL + "&os=" + Build.VERSION.RELEASE + "&api=" + Build.VERSION.SDK_INT
                + "&manufacturer=" + Build.MANUFACTURER;
    }
}
