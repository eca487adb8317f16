/*
 * Resolves paths inside a ".turingdebug" folder on external storage and, when a named file is
 * absent there, starts a DebugFileThread that receives the full path and a prefix. The shared
 * instance comes from the Cassiopeia holder INSTANCE through getInstance.
 */
package com.tencent.turingfd.sdk.mfa;

import android.os.Environment;
import android.text.TextUtils;

import com.tencent.turingcam.NativeBridgeUtils;

import java.io.File;

public class DebugFileManager {

    public static final Cassiopeia<DebugFileManager> INSTANCE = new DebugFileManagerHolder();

    public final String getDebugFilePath(String fileName) {

        // Root directory of debug files
        String dirName = "";

        // If storage cannot be reached the result is "", which callers treat as no debug path.
        try {
            dirName = Environment
                    .getExternalStorageDirectory()
                    .getAbsolutePath();
        } catch (Throwable ignored) {
            return "";
        }

        File turingDir = new File(
                NativeBridgeUtils.newBuilder(dirName)
                        .append(File.separator)
                        .append(".turingdebug")
                        .toString()
        );

        if (!turingDir.exists()) {
            // The result of mkdirs is ignored, so a path is returned even when the folder could
            // not be created.
            turingDir.mkdirs();
        }

        return turingDir.getAbsolutePath() +
                File.separator + fileName;
    }

    public final void runNativeIfAbsent(String fileName, String prefix) {
        
        String debugFilePath = getDebugFilePath(fileName);

        if (TextUtils.isEmpty(debugFilePath)) {
            return;
        }

        // Do not run native if file already exists
        if (new File(debugFilePath).exists()) {
            // An existing file means the thread is not started again.
            return;
        }

        new DebugFileThread(this, debugFilePath, prefix).start();
    }

    public static DebugFileManager getInstance() {
        return INSTANCE.get();
    }
}
