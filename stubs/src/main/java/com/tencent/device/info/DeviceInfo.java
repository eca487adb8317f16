// Stand-in for the maker's device-info SDK DeviceInfo: the device id that SDK issues. The stand-in issues
// none: "".
package com.tencent.device.info;

public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static String getDeviceId() {
        return "";
    }
}
