// Stand-in for the WNS SDK's WnsClientLog: the app's file log. Each line goes to logcat and, when the host
// gave a WNS log folder (Global.HostInterface.getWnsLogPath), to wns_client.log there as
// "<epoch ms> <level>/<tag>: <text>"; flush() writes out what is buffered.
package com.tencent.wns.client;

import android.util.Log;

import com.tencent.base.Global;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public final class WnsClientLog {
    private static final WnsClientLog INSTANCE = new WnsClientLog();
    private BufferedWriter writer;
    private boolean opened;

    private WnsClientLog() {
    }

    public static WnsClientLog getInstance() {
        return INSTANCE;
    }

    /** The log file, or null when the host gave no log folder. */
    public static File logFile() {
        Global.HostInterface host = Global.getHostInterface();
        File dir = host == null ? null : host.getWnsLogPath();
        return dir == null ? null : new File(dir, "wns_client.log");
    }

    public synchronized void flush() {
        if (writer != null) {
            try {
                writer.flush();
            } catch (IOException ignored) {
                writer = null;
            }
        }
    }

    private synchronized void write(char level, String tag, String msg, Throwable tr) {
        if (!opened) {
            opened = true;
            File file = logFile();
            if (file != null && (file.getParentFile().isDirectory() || file.getParentFile().mkdirs())) {
                try {
                    writer = new BufferedWriter(new FileWriter(file, true));
                } catch (IOException ignored) {
                    writer = null;
                }
            }
        }
        if (writer != null) {
            try {
                writer.write(System.currentTimeMillis() + " " + level + "/" + tag + ": " + msg
                        + (tr == null ? "" : " " + Log.getStackTraceString(tr).replace('\n', ' ')));
                writer.newLine();
            } catch (IOException ignored) {
                writer = null;
            }
        }
    }

    public static void v(String tag, String msg) {
        v(tag, msg, null);
    }

    public static void v(String tag, String msg, Throwable tr) {
        Log.v(tag, msg, tr);
        INSTANCE.write('V', tag, msg, tr);
    }

    public static void i(String tag, String msg) {
        i(tag, msg, null);
    }

    public static void i(String tag, String msg, Throwable tr) {
        Log.i(tag, msg, tr);
        INSTANCE.write('I', tag, msg, tr);
    }

    public static void w(String tag, String msg) {
        w(tag, msg, null);
    }

    public static void w(String tag, String msg, Throwable tr) {
        Log.w(tag, msg, tr);
        INSTANCE.write('W', tag, msg, tr);
    }

    public static void e(String tag, String msg) {
        e(tag, msg, null);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
        INSTANCE.write('E', tag, msg, tr);
    }
}
