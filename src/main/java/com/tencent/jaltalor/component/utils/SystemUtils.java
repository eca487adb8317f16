/*
 * Static helpers for this process's name and for the screen's orientation and width in pixels.
 */
package com.tencent.jaltalor.component.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Process;
import android.util.DisplayMetrics;

import java.io.FileInputStream;

/**
 * This process's name, and the screen's orientation and width.
 */
public class SystemUtils {
    public static String getProcessName() {
        // From API 28 the platform gives the name directly; older versions read it from the
        // per-process cmdline file instead.
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        // cmdline ends the name with a NUL byte, so the scan stops at the first zero; at most 256
        // bytes are read, and a read of -1 leaves end at 0, giving an empty string.
        try (FileInputStream in = new FileInputStream("/proc/" + Process.myPid() + "/cmdline")) {
            byte[] buf = new byte[256];
            int n = in.read(buf);
            int end = 0;
            while (end < n && buf[end] != 0) {
                end++;
            }
            return new String(buf, 0, end);
        } catch (Exception e) {
            // Any failure to open or read returns an empty string instead of throwing.
            return "";
        }
    }

    /** Configuration.ORIENTATION_PORTRAIT or ORIENTATION_LANDSCAPE. */
    public static int getScreenOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
