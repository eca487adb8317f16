/*
 * Contract for the disk side of a download: prepare measures existing bytes, then open, write
 * blocks, close and rename.
 */
package com.downloader.file;

import com.download.pipe.DataBlock;
import com.download.pipe.DataInfo;
import com.download.task.DownloadTask;

public interface FileTask {
    //准备
    DataInfo prepare(DownloadTask downloadTask);

    //打开文件
    boolean open(DataInfo dataInfo);

    //写入文件
    boolean write(DataBlock data);

    //重命名
    boolean rename(DataInfo dataInfo);

    //关闭文件
    boolean close();
}
