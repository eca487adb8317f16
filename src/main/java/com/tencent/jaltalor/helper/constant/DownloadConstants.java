/*
 * Names a download-store app package and gives int codes for package install, uninstall and
 * replace events.
 */
package com.tencent.jaltalor.helper.constant;

/**
 * 下载常量
 */

public class DownloadConstants {
    public static String YYB_PACKAGENAME = "com.tencent.android.qqdownloader";

    // 宝箱领取包 安装
    public static final int PACKAGE_INSTALLED = 6;
    // 宝箱领取包 卸载
    public static final int PACKAGE_UNINSTALLED = 9;
    //替换安装
    public static final int PACKAGE_REPLACED = 13;
}
