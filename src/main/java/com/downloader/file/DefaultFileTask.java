/*
 * Keeps a download's bytes in a temporary file so a transfer can resume. prepare measures what
 * already exists on disk. open positions a RandomAccessFile at that size, write appends blocks at
 * the current position, close releases the file and rename swaps the temporary name for the final
 * one. The one open file lives in a field shared by open, write and close, so each instance serves
 * one download at a time.
 */
package com.downloader.file;

import com.download.pipe.DataBlock;
import com.download.pipe.DataInfo;
import com.download.task.DownloadTask;
import com.downloader.log.Logger2;
import com.downloader.util.FileUtils2;
import com.downloader.util.IoUtils;

import java.io.File;
import java.io.RandomAccessFile;

public class DefaultFileTask implements FileTask {
    private static final String TAG="DefaultFileTask";
    /**
     * Set by open and used by write and close. It stays null until open succeeds, so a write
     * before open fails inside its catch and returns false.
     */
    private RandomAccessFile file;
    @Override
    public DataInfo prepare(DownloadTask task) {
        DataInfo dataInfo = new DataInfo(task.dirPath, task.fileName);
        //读取已下载文件大小，用于断点续传
        try {
            File f;
            // When the final file already exists, its length is used instead of the temporary
            // file's.
            if((f=FileUtils2.getFile(dataInfo.fileDir,dataInfo.fileName))!=null&&f.exists()){
                dataInfo.localFileSize=f.length();
            }else{
                f = FileUtils2.getFile(dataInfo.fileDir, dataInfo.tempFileName);
                if(f==null){
                    // No usable temporary path means no DataInfo, so open rejects the null and
                    // returns false.
                    return null;
                }else{
                    dataInfo.localFileSize = f.exists() ? f.length() : 0;
                }
            }
        } catch (Exception e) {
            Logger2.error(TAG,"error"+e);
            return null;
        }
        return dataInfo;
    }

    @Override
    public boolean open(DataInfo dataInfo) {
        // 打开文件
        if (dataInfo==null){
            return false;
        }
        try {
            File f = FileUtils2.getFile(dataInfo.fileDir, dataInfo.tempFileName);
            if(f==null){
                return false;
            }else{
                file = new RandomAccessFile(f, "rw");
                if (dataInfo.localFileSize > 0) {
                    // Seeking to the saved size makes new writes continue after the bytes already
                    // on disk. With 4096 bytes saved, the next write starts at offset 4096 instead
                    // of overwriting from 0.
                    file.seek(dataInfo.localFileSize);
                }
                return true;
            }
        } catch (Exception e) {
            Logger2.error(TAG,"error"+e);
            return false;
        }
    }

    @Override
    public boolean write(DataBlock data) {
        if (data==null||data.getBuffer()==null){
            return false;
        }
        try {
            // Only the first getWritePos bytes of the buffer are written.
            file.write(data.getBuffer(), 0, data.getWritePos());
        } catch (Exception e) {
            Logger2.error(TAG,"error"+e);
            return false;
        }
        return true;
    }

    @Override
    public boolean rename(DataInfo dataInfo) {
        File oldFile = new File(dataInfo.fileDir + File.separator + dataInfo.tempFileName);
        File newFile = new File(dataInfo.fileDir + File.separator + dataInfo.fileName);
        //如果temp文件不存在，并且原始文件存在，代表已经下载过，直接判断成功
        if (!oldFile.exists()&&newFile.exists()){
            return true;
        }
        return oldFile.renameTo(newFile);
    }

    //关闭文件
    @Override
    public boolean close() {
        return IoUtils.close(file);
    }
}
