/*
 * Compares the process uid with the one stored under preference "502". syncUid records the current
 * uid. verifyUid sets a uid state of 0 when none is stored, -1 when they differ and 1 when they
 * match. cleanupMismatch runs once per process and, on a mismatch, clears preference "101" and
 * deletes one file. cleanupMismatch and verifyUid must run before syncUid, because syncUid
 * overwrites "502" and then a mismatch can no longer be seen.
 */
package com.tencent.turingfd.sdk.mfa;

import android.content.Context;
import android.os.Process;

import java.io.File;

public class UidChecker {

    /**
     * Both names are decoded once, when the class is initialized.
     */
    public static final String dirName = Caelum.decode(Caelum.UID_DIR);

    public static final String fileName = Caelum.decode(Caelum.UID_FILE);

    public static String getFilePath(Context context) {
        // Same dir creation method as ConfigStore
        File dir = context.getDir(dirName, Context.MODE_PRIVATE);
        if (dir == null) {
            return "";
        }

        // The path is <private dir>/1/<fileName>; it is "" when the subdirectory cannot be
        // created.
        File f = new File(dir.getAbsolutePath() + File.separator + "1");
        if (!f.exists()) {
            boolean mkdirs = f.mkdirs();
            if (!mkdirs) {
                return "";
            }
        }

        return f.getAbsolutePath() + File.separator + fileName;
    }

    public static void verifyUid(Context context, PrefStore prefStore) {

        long uidOld = prefStore.getLong(context, "502");
        long uidNew = Process.myUid();

        // A stored 0 means no uid has been recorded yet.
        if (uidOld == 0) {
            prefStore.setUidState(context, 0);
            return;
        }

        if (uidOld != 0) {
            if (uidNew != uidOld) {
                // Uid mismatch
                prefStore.setUidState(context, -1);
                return;
            }
        }
        prefStore.setUidState(context, 1);
    }

    public static boolean checked = false;

    public static void cleanupMismatch(Context context, PrefStore prefStore) {
        try {
            // The static flag is set before any work is done, so a failure is not retried in the
            // same process; the flag is not synchronized.
            if (checked) {
                return;
            }
            checked = true;

            long uidOld = prefStore.getLong(context, "502");
            long uidNew = Process.myUid();

            // Clear caches
            if (uidOld != 0 && uidNew != uidOld) {
                // Preference "101" is cleared and the file is deleted only when a uid was recorded
                // and differs from the current one.
                prefStore.putString(context, "101", "", true);
                String path = getFilePath(context);
                new File(path).delete();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void syncUid(Context context, PrefStore prefStore) {
        long uidOld = prefStore.getLong(context, "502");
        long uidNew = Process.myUid();

        // Record uid
        if (uidOld != uidNew) {

            // The uid is stored as a string and read back with getLong; it is written only when it
            // changes.
            prefStore.putString(
                    context,
                    "502",
                    "" + uidNew,
                    false
            );
        }
    }
}
