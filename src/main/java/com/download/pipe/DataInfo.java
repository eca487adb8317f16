/*
 * Carries a download's local directory, file names and size counters; the temporary name is the
 * target name plus TEMP_SUFFIX, so "a.apk" becomes "a.apk.fcd".
 */
package com.download.pipe;

import com.download.constant.DownloadConstants;

public class DataInfo {
    public String fileDir;                   // 文件保存目录（本地）
    public String fileName;                  // 目标文件名（本地）
    public String tempFileName;              // 临时文件名
    /**
     * Sizes start at -1 until set; DataBlockPipe adds each chunk length to netProgressSize, and
     * DownloadSingleTask.reportProgress posts both net values.
     */
    public long netTotalSize   =-1;          // 网络文件总大小
    public long netProgressSize =-1;         // 已下载进度大小
    public long localFileSize    =-1;

    public DataInfo(String fileDir, String fileName) {
        this.fileDir = fileDir;
        this.fileName = fileName;
        this.tempFileName = fileName + DownloadConstants.FileSuffixes.TEMP_SUFFIX;
    }

    @Override
    public String toString() {
        return "DataInfo{" +
                "fileDir='" + fileDir + '\'' +
                ", fileName='" + fileName + '\'' +
                ", netFileTotalSize=" + netTotalSize +
                ", netFileProgressSize=" + netProgressSize +
                ", localFileSize=" + localFileSize +
                '}';
    }
}
