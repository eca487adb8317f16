// Stand-in for the TVK player SDK's device utilities: getDeviceLevel() is the device's play level, which
// the SDK scores from its decoders; without them the level is 0 (unknown).
package com.tencent.qqlive.multimedia.tvkcommon.utils;

public class DeviceUtils {
    public static int getDeviceLevel() {
        return 0;
    }
}
