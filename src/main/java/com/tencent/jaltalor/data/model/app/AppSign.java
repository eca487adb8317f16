/*
 * Checks a downloaded game package against server-supplied signature data: first that the file
 * exists, then its total length, then the MD5 of selected byte ranges. checkFileSign returns 0 on
 * success or one of the codes below, and calls getFileMd5 once for each signMap entry it reaches.
 * needSign, fileSize and signMap must be filled before the check; with needSign false only the
 * path and the file's existence are checked.
 */
package com.tencent.jaltalor.data.model.app;

import android.text.TextUtils;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.IOUtils;
import com.tencent.jaltalor.component.utils.MD5FileUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Iterator;

/**
 * 游戏文件的签名信息，用于校验游戏安装包的大小与分片MD5
 */
public class AppSign {

    public static final String TAG = "AppSign";

    // 是否需要校验文件
    public boolean needSign = false;

    // 游戏的appId
    public String appId;
    public String apkUrl;

    // 整个文件的大小
    public long fileSize;

    // 待校验的文件内容与md5码，key 为 startPos-endPos
    public HashMap<String, String> signMap = new HashMap<>();

    /*
        校验结果码
     */
    public static final int APK_SIGN_RESULT_SUCCESS = 0;
    /**
     * Returned when fileSize is positive and differs from the file's actual length.
     */
    public static final int APK_SIGN_RESULT_SIZE_ERR = 50003;
    /**
     * Returned when any signMap entry is malformed, out of range, or its MD5 does not match.
     */
    public static final int APK_SIGN_RESULT_MD5ERR = 50005;
    public static final int APK_SIGN_APK_FILE_NOT_EXISTS = 50006;

    public static final int APK_FILE_PATH_EMPTY = 50008;

    /**
     * Returns at the first failure; an entry whose positions are not numbers makes Long.parseLong
     * throw NumberFormatException out of this method.
     */
    public int checkFileSign(String apkFilePath) {
        int result = APK_SIGN_RESULT_SUCCESS;
        GLog.i(TAG, "checkFileSign appId=" + appId + ",needSign=" + needSign + ",apkPath=" + apkFilePath);

        if (TextUtils.isEmpty(apkFilePath)) {
            return APK_FILE_PATH_EMPTY;
        }

        File apkFile = new File(apkFilePath);
        // File.length returns 0 for a missing file, so reading it before the exists check is
        // harmless, and the same test also rejects empty files.
        long md5CalculatedSize = apkFile.length();
        if (!apkFile.exists() || !apkFile.isFile() || (md5CalculatedSize <= 0)) {
            GLog.i(TAG, "checkFileSign apkFile=" + apkFilePath + " not exists");
            return APK_SIGN_APK_FILE_NOT_EXISTS;
        }

        // The do-while(false) acts as a breakable block: each break jumps to the single return
        // with result already set.
        do {
            if (!needSign) {
                break;
            }

            // A fileSize of 0 or less skips the size check entirely.
            if (fileSize > 0) {
                if (md5CalculatedSize != fileSize) {
                    result = APK_SIGN_RESULT_SIZE_ERR;
                    break;
                }
            }

            /*
                不仅仅只对比文件的大小，而且还要对比文件的部分内容
             */
            if (!signMap.isEmpty()) {
                boolean signRes = true;

                // HashMap order is unspecified, so which bad entry is met first may vary, but the
                // result code is the same.
                Iterator it = signMap.keySet().iterator();
                while (it.hasNext()) {
                    String signKey = (String) it.next();

                    // signKey : startPos-endPos
                    String[] keyInfo = signKey.split("-");
                    String serverMd5 = signMap.get(signKey);
                    if (keyInfo.length != 2 || TextUtils.isEmpty(serverMd5)) {
                        signRes = false;
                        break;
                    }

                    long startPos = Long.parseLong(keyInfo[0]);
                    long endPos = Long.parseLong(keyInfo[1]);

                    // start 不能为负值
                    if ((startPos < 0) || (startPos >= endPos)) {
                        signRes = false;
                        break;
                    }

                    // end 最大不能超过文件尾
                    if (endPos >= md5CalculatedSize) {
                        signRes = false;
                        break;
                    }

                    // 校验文件内容
                    String localMd5 = getFileMd5(apkFile, startPos, endPos);
                    GLog.i(TAG, "checkFileSign start=" + startPos + ",end=" + endPos + ",serverMd5=" + serverMd5 + ",localMd5=" + localMd5);
                    // The comparison is exact text, so letter case in the two hex strings must
                    // agree.
                    if (!TextUtils.equals(serverMd5, localMd5)) {
                        signRes = false;
                        break;
                    }
                }

                if (!signRes) {
                    result = APK_SIGN_RESULT_MD5ERR;
                    break;
                }
            }
        } while (false);

        return result;
    }

    /**
     * 计算文件从 startPos 到 endPos（含）的字节的md5
     */
    private static String getFileMd5(File file, long startPos, long endPos) {
        // Stays an empty string when the range is invalid or any exception is raised while
        // reading.
        String value = "";
        BufferedInputStream in = null;
        do {
            // Repeats the caller's range checks so the helper can be called on its own.
            if (null == file || startPos < 0 || startPos >= endPos) {
                break;
            }

            if (endPos >= file.length()) {
                break;
            }

            try {
                MessageDigest digester = MessageDigest.getInstance("MD5");
                in = new BufferedInputStream(new FileInputStream(file));

                // 跳至计算新的md5起点
                in.skip(startPos);

                // 根据范围计算每次读取的字节
                int readSize = (int) Math.min(endPos + 1 - startPos, 16 * 1024);
                byte[] buf = new byte[readSize];

                // 计算到指定的MD5即退出
                while (startPos <= endPos) {
                    if (startPos + readSize - 1 > endPos) {
                        // 尾部需要少读取字节
                        readSize = (int) (endPos - startPos + 1);
                    }

                    in.read(buf, 0, readSize);

                    // 根据给定的字节进行填充和校验
                    digester.update(buf, 0, readSize);

                    // 更新下一次计算的起始点
                    startPos += readSize;
                }

                value = MD5FileUtil.bufferToHex(digester.digest());
            } catch (Exception exception) {
                GLog.e(TAG, "getFileMd5 exception:" + exception.getMessage());
            }
        } while (false);

        // Runs after the block on every path, whether the try succeeded, failed, or was never
        // entered.
        IOUtils.closeSilently(in);

        return value;
    }

    @Override
    public String toString() {
        return "AppSign{" +
                "appId='" + appId + '\'' +
                ", apkUrl='" + apkUrl + '\'' +
                ", needSign=" + needSign +
                ", fileSize=" + fileSize +
                ", signMap=" + signMap +
                '}';
    }
}
