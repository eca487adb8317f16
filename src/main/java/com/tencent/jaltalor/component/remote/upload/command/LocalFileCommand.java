/*
 * Local file upload command that bundles one or more files into a temporary zip before upload. zip
 * splits path on commas, keeps the entries that exist, zips them into a temp file under /sdcard
 * and rewrites path to that archive, which LocalFile then reads. Failures return null and leave a
 * code in the static LocalFileHelper.errno: -2 for an empty path, -6 when no listed file exists,
 * -4 for an empty zip and -3 for any exception.
 */
package com.tencent.jaltalor.component.remote.upload.command;

import android.text.TextUtils;

import com.tencent.base.util.FileUtils;
import com.tencent.jaltalor.component.remote.upload.LocalFileHelper;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地文件上传命令
 */
public class LocalFileCommand extends FeedbackCommand {
    private static final String TAG = "LocalFileCommand";

    public String path = "";

    /**
     * Returns this command on success so calls can chain.
     */
    public LocalFileCommand zip() {
        if (!TextUtils.isEmpty(path)) {
            // A non-empty string gives a non-empty array, e.g. "a,,b" gives [a, , b] and the empty
            // entry fails exists(); a lone "," gives an empty array because trailing empty strings
            // are dropped.
            String[] paths = path.split(",");
            if (paths != null && paths.length != 0) {
                return zip(paths);
            } else {
                LocalFileHelper.errno = -2;
                return null;
            }
        } else {
            LocalFileHelper.errno = -2;
            return null;
        }
    }

    private LocalFileCommand zip(String[] paths) {
        List<File> resourceFiles = new ArrayList<>();
        try {
            if (!Checker.isEmpty(paths)) {
                for (int i = 0; i < paths.length; i++) {
                    File file = new File(paths[i]);
                    if (file.exists()) {
                        resourceFiles.add(file);
                    }
                }
            }
            if (Checker.isEmpty(resourceFiles)) {
                LocalFileHelper.errno = -6;
                return null;
            }
            File targetZipFile = File.createTempFile("local", ".zip", new File("/sdcard"));
            // 确定退出进程后，清除此临时文件
            targetZipFile.deleteOnExit();
            FileUtils.zip(resourceFiles.toArray(new File[resourceFiles.size()]), targetZipFile);

            // path is replaced before the size check, so a -4 result still leaves path naming the
            // empty zip.
            path = targetZipFile.getPath();
            long size = targetZipFile.length();
            if (size == 0) {
                LocalFileHelper.errno = -4;
                return null;
            }
        } catch (Exception e) {
            GLog.e(TAG, "zipFiles error:" + e.getMessage());
            LocalFileHelper.errno = -3;
            return null;
        }
        return this;
    }

    @Override
    public int getAction() {
        return UploadCommand.ACTION_UPLOAD_LOCAL_FILE;
    }

    @Override
    public void upload() {
    }
}
