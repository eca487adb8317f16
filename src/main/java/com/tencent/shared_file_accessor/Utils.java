/*
 * Helpers for the accessor: they record the current process name, keep one Java-serialized object
 * per file and replace a file by renaming. saveData writes what loadData reads back, and both turn
 * any failure into false or null instead of throwing.
 */
package com.tencent.shared_file_accessor;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

public class Utils {
    static String sCurrentProcessName;

    /** Remembers the name of the process this code runs in. */
    public static void initCurrentProcessName(Context context) {
        // With no ActivityManager or process list, the method returns and the name keeps its
        // earlier value (null if it was never set).
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> infos = am == null ? null : am.getRunningAppProcesses();
        if (infos == null) {
            return;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : infos) {
            if (info.pid == pid) {
                // The first process whose pid matches this one sets the name.
                sCurrentProcessName = info.processName;
                return;
            }
        }
    }

    /** The object serialized in the file, or null when it is absent or unreadable. */
    static Object loadData(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        // Both streams close automatically. A read or class error gives null, the same result as a
        // missing file.
        try (FileInputStream fis = new FileInputStream(file); ObjectInputStream in = new ObjectInputStream(fis)) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    static boolean saveData(Serializable data, String path) {
        // FileOutputStream creates or truncates the file. A write that fails partway leaves a
        // partial file, which loadData then reads as null.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(path))) {
            out.writeObject(data);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    static boolean renameFile(String from, String to) {
        File target = new File(to);
        // The target is deleted first so that renameTo can take its place. A delete that fails
        // because the target is missing is ignored.
        target.delete();
        return new File(from).renameTo(target);
    }
}
