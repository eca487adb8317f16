/*
 * Holds two shared volatile path strings that clear resets to empty together, and a constant
 * marker URL used to detect the save path.
 */
package com.tencent.jaltalor.component.downloader;

public class JaltaLorUpdateUtil {
    public static volatile String yybDetectSavePathAbsPath = "";
    public static volatile String yybJaltaLorApkAbsPath = "";

    public static void clear() {
        yybDetectSavePathAbsPath = "";
        yybJaltaLorApkAbsPath = "";
    }

    // 用于检测下载保存路径的标记URL
    public static final String ERROR_DETECT_SAVE_PATH_URL = "errorp://www.error.com/detect_save_path";
}
