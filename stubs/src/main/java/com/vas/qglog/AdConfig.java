// Stand-in for the qglog file logger (AdConfig): writes log lines to one file per day (<dir>/<prefix>_yyyy-MM-dd.log),
// echoes them to logcat when the console is on, and merges chosen days into one file for upload.
package com.vas.qglog;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AdConfig {
    private static final int DEBUG = 3, INFO = 4, WARN = 5, ERROR = 6;
    private static File dir;
    private static String prefix = "log";
    private static int level = DEBUG;
    private static boolean console;

    public static synchronized void init(Context context, String logDir, String filePrefix, int debugLevel) {
        dir = new File(logDir);
        dir.mkdirs();
        if (filePrefix != null) {
            prefix = filePrefix;
        }
        level = debugLevel;
    }

    public static void enableConsole(boolean enable) {
        console = enable;
    }

    public static void debug(String tag, String msg) { write(DEBUG, tag, msg, null); }
    public static void debug(String tag, String msg, Throwable tr) { write(DEBUG, tag, msg, tr); }
    public static void info(String tag, String msg) { write(INFO, tag, msg, null); }
    public static void info(String tag, String msg, Throwable tr) { write(INFO, tag, msg, tr); }
    public static void warn(String tag, String msg) { write(WARN, tag, msg, null); }
    public static void warn(String tag, String msg, Throwable tr) { write(WARN, tag, msg, tr); }
    public static void error(String tag, String msg) { write(ERROR, tag, msg, null); }
    public static void error(String tag, String msg, Throwable tr) { write(ERROR, tag, msg, tr); }

    /** Every line is written through at once, so there is nothing buffered to flush. */
    public static void flush() {
    }

    /** Concatenates the files of the given days (yyyy-MM-dd) that exist; returns the merged file's path or null. */
    public static synchronized String mergeLogFiles(String[] days) {
        if (dir == null) {
            return null;
        }
        File merged = new File(dir, prefix + "_merged.log");
        boolean any = false;
        try (FileOutputStream out = new FileOutputStream(merged)) {
            for (String day : days) {
                File f = dayFile(day);
                if (f.exists()) {
                    Files.copy(f.toPath(), out);
                    any = true;
                }
            }
        } catch (IOException e) {
            return null;
        }
        return any ? merged.getPath() : null;
    }

    /** The logger keeps no separate debug-info file. */
    public static String getDebugInfoPath() {
        return null;
    }

    private static File dayFile(String day) {
        return new File(dir, prefix + "_" + day + ".log");
    }

    private static synchronized void write(int priority, String tag, String msg, Throwable tr) {
        if (priority < level) {
            return;
        }
        String text = tr == null ? msg : msg + '\n' + Log.getStackTraceString(tr);
        if (console) {
            Log.println(priority, tag, text);
        }
        if (dir == null) {
            return;
        }
        Date now = new Date();
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now);
        String time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now);
        try (FileWriter w = new FileWriter(dayFile(day), true)) {
            w.write(time + " " + "??DIWE".charAt(Math.min(priority - 1, 5)) + "/" + tag + ": " + text + "\n");
        } catch (IOException ignored) {
            // a log line that can't be written is dropped
        }
    }
}
