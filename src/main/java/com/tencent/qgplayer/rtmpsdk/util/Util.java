package com.tencent.qgplayer.rtmpsdk.util;

import android.os.Build;

/**
 * The device the player runs on: API level, device name and maker.
 */
public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final String DEVICE = Build.DEVICE;
    public static final String MANUFACTURER = Build.MANUFACTURER;

    private Util() {
    }
}
