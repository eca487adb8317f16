// Stand-in for Tinker's ShareTinkerInternals: the VM check, the switch that turns patching off, process
// kills and the patch removal.
package com.tencent.tinker.loader.shareutil;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.util.List;

public final class ShareTinkerInternals {
    private static final String KEY_ENABLE = "tinker_enable";

    private ShareTinkerInternals() {
    }

    public static boolean isVmArt() {
        return Build.VERSION.SDK_INT >= 21;
    }

    public static boolean isNullOrNil(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isTinkerEnabled(Context context) {
        return context.getSharedPreferences(ShareConstants.TINKER_SHARE_PREFERENCE_CONFIG, Context.MODE_MULTI_PROCESS)
                .getBoolean(KEY_ENABLE, true);
    }

    public static void setTinkerDisableWithSharedPreferences(Context context) {
        context.getSharedPreferences(ShareConstants.TINKER_SHARE_PREFERENCE_CONFIG, Context.MODE_MULTI_PROCESS)
                .edit().putBoolean(KEY_ENABLE, false).commit();
    }

    /** Kills this app's processes other than the calling one. */
    public static void killAllOtherProcess(Context context) {
        killProcesses(context, null);
    }

    /** Kills this app's other processes, or only those whose name ends with suffix. */
    public static void killProcesses(Context context, String suffix) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.uid == Process.myUid() && info.pid != Process.myPid()
                    && (suffix == null || (info.processName != null && info.processName.endsWith(suffix)))) {
                Process.killProcess(info.pid);
            }
        }
    }

    public static void cleanPatch(Context context) {
        SharePatchFileUtil.deleteDir(SharePatchFileUtil.getPatchDirectory(context));
    }
}
