/*
 * Contract for the network side of a download: init before use, then size probing, ranged transfer
 * into a pipe, cancellation and release.
 */
package com.downloader.net;

import com.download.pipe.DataBlockPipe;
import com.download.pipe.RangeHeader;
import com.download.task.DownloadTask;

public interface NetTask {
    //初始化
    void init();

    //获取长度
    long getFileLength(DownloadTask downloadTask);

    //下载
    long download(DownloadTask downloadTask, RangeHeader rangeHeader, DataBlockPipe dataBlockPipe);

    //取消下载
    void cancel();

    //释放申请资源
    void release();
}
