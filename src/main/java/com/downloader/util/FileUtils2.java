/*
 * Builds a file path under a directory and creates the directory first.
 */
package com.downloader.util;

import java.io.File;

public final class FileUtils2 {
    private FileUtils2() {
    }

    /** 目录 dir 下的文件 name，必要时创建目录；无法创建返回 null */
    public static File getFile(String dir, String name) {
        File d = new File(dir);
        // An existing directory skips mkdirs; only the path is made, never the file itself.
        if (!d.isDirectory() && !d.mkdirs()) {
            return null;
        }
        return new File(d, name);
    }
}
