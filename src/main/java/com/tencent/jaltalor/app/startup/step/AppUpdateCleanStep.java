/*
 * Cleans leftover update packages on the file thread at startup. JaltaLorUpdateUtil.clear() runs
 * first. Then, when external storage is mounted, the TMAssistantSDK download folder for this
 * package is scanned and matching APKs are deleted. deleteExistedJaltaLorApk holds the matching
 * rule for both this path and the download-listener path in getDirAndDelete.
 */
package com.tencent.jaltalor.app.startup.step;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.tencent.jaltalor.app.AppConstants;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.downloader.DownloadListener;
import com.tencent.jaltalor.component.downloader.DownloadManager;
import com.tencent.jaltalor.component.downloader.DownloadRequest;
import com.tencent.jaltalor.component.downloader.JaltaLorUpdateUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;

import java.io.File;

/**
 * 升级包清理策略
 */
public class AppUpdateCleanStep extends Step {
    private static final String TAG = "AppUpdateCleanStep";

    @Override
    protected boolean doStep() {
        // doStep returns true at once without waiting; the work and any failure stay on the file
        // thread, where the catch below logs any Throwable.
        ThreadManager.executeOnFileThread(new Runnable() {
            @Override
            public void run() {
                // 清理升级包
                JaltaLorUpdateUtil.clear();

                Context context = BaseApplication.getApplicationContext();
                boolean confirmYybDir = false;
                try {
                    String yybSaveDir = "";
                    String path = null;
                    // 检查外置SD卡是否存在
                    if (isExternalStorageReady()) {
                        path = AppConstants.EXTERNAL_STORAGE_DIR;
                    }
                    if (!TextUtils.isEmpty(path)) {
                        // With storage dir D and package P, the folder is D +
                        // "/tencent/TMAssistantSDK/Download/" + P. If that folder does not exist,
                        // nothing is scanned and confirmYybDir stays false.
                        yybSaveDir = path + "/tencent/TMAssistantSDK/Download/" + context.getPackageName();
                        File yybSaveDirFile = new File(yybSaveDir);
                        if (yybSaveDirFile.exists()) {
                            deleteExistedJaltaLorApk(yybSaveDirFile);
                            confirmYybDir = true;
                        }
                    }
                    GLog.i(TAG, "confirmYybDir:" + confirmYybDir + ", yybSaveDir:" + yybSaveDir);

                    if (!confirmYybDir) {
                        GLog.i(TAG, "not confirm yyb save dir...");
                    }
                } catch (Throwable e) {
                    GLog.e(TAG, "try existed exist jaltalor apk in yyb dir exception, " + e);
                }
            }
        });

        return true;
    }

    /**
     * Finds the folder indirectly, and all work happens in onDownloadFailed. It reads
     * JaltaLorUpdateUtil.yybDetectSavePathAbsPath, takes its parent directory and applies the same
     * APK deletion. An empty path does nothing. A path with no parent gives a null directory,
     * whose listFiles call throws into the catch. The other three callbacks do nothing.
     */
    private void getDirAndDelete(Context context) {
        //得到一个保存到静默安装apk地址的目标文件
        DownloadRequest errorDetectYybSavePathReq = new DownloadRequest<>("errorp://www.error.com/detect_save_path");
        errorDetectYybSavePathReq.setDestinationPath(AppConstants.MONITOR_DISK_PATH + "get_yyb_save_path");
        errorDetectYybSavePathReq.addDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadFailed(DownloadRequest request, int errorCode, String msg) {
                try {
                    GLog.i(TAG, "errorDetectYybSavePathReq callback, savePath:" + JaltaLorUpdateUtil.yybDetectSavePathAbsPath);
                    if (!TextUtils.isEmpty(JaltaLorUpdateUtil.yybDetectSavePathAbsPath)) {
                        File file = new File(JaltaLorUpdateUtil.yybDetectSavePathAbsPath);
                        File yybDir = file.getParentFile();
                        deleteExistedJaltaLorApk(yybDir);
                    }
                } catch (Throwable e) {
                    GLog.e(TAG, "try delete existed jaltalor apk in yyb dir exception, " + e);
                }
            }

            @Override
            public void onDownloadComplete(DownloadRequest request) {

            }

            @Override
            public void onProgress(DownloadRequest request, long downloaded, long total, int progress) {

            }

            @Override
            public void onDownloadPaused(DownloadRequest request) {

            }
        });
        DownloadManager.getInstance(context).add(errorDetectYybSavePathReq);
        GLog.i(TAG, "add detect yyb save path request");
    }

    /**
     * Deletes every entry whose full path contains both "jaltalor_self" and ".apk" anywhere, so
     * "jaltalor_self_v2.apk.tmp" matches too. The delete result is ignored.
     */
    private void deleteExistedJaltaLorApk(File yybDir) {
        // 检索目录里面是否存在游戏的包，找的话，就删除
        File[] files = yybDir.listFiles();
        // listFiles returns null when the path is not a directory or cannot be read; the count is
        // then logged as 0 and the loop is skipped.
        int len = files != null ? files.length : 0;
        GLog.i(TAG, "files count in yyb path:" + len);
        if (files != null) {
            for (File file : files) {
                String path = file.getAbsolutePath();
                GLog.i(TAG, "each file:" + path);
                if (path.contains("jaltalor_self") && path.contains(".apk")) {
                    GLog.i(TAG, "do delete exist jaltalor apk");
                    file.delete();
                }
            }
        }
    }

    /**
     * Only MEDIA_MOUNTED counts as ready. A read-only mount (MEDIA_MOUNTED_READ_ONLY) or a removed
     * card returns false, so no scan happens.
     */
    private static boolean isExternalStorageReady() {
        // 首先判断外部存储是否可用
        boolean ready = Environment.MEDIA_MOUNTED
                .equals(Environment.getExternalStorageState());
        GLog.i(TAG, "isExternalStorageReady:" + ready);
        return ready;
    }
}
