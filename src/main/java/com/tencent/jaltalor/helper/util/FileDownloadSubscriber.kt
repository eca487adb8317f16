/*
 * Acts as the source of each download stream. It first reuses a cached file whose MD5 matches, and
 * otherwise asks IPCFlowControlDownloadHelper to fetch the URL into the helper's directory and
 * file name. After the IPC download completes it re-checks existence and MD5, optionally unzips,
 * then emits one path and completes. Every failure path ends in onError instead. The emitted path
 * is unZipDir when unzipping ran, else the downloaded file's path.
 */
package com.tencent.jaltalor.helper.util

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.ipc.download.IDownloadIpcListener
import com.tencent.jaltalor.ipc.download.IpcRequest
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.File

internal class FileDownloadSubscriber(private val url: String/*下载链接*/,
                                      private val isZip: Boolean/**是否是压缩包*/,
                                      private val md5: String/*文件md5*/,
                                      private val unzip: Boolean /*是否继续执行解压缩*/,
                                      private val unZipDir: String/*解压压缩包后存储的文件夹*/) : ObservableOnSubscribe<String/*返回路径给SuccessCallback*/> {

    override fun subscribe(emitter: ObservableEmitter<String>) {
        val filePath = CommonFileDownloadHelper.getPath(url, isZip)
        val file = File(filePath)
        // Stays true unless the cached-file shortcut below emits a result.
        var requestDownload = true
        if (file.exists()) {
            //检查文件完整性,如果md5正确且解压成功,便不再下载了
            if (CommonFileDownloadHelper.checkMd5(filePath, md5)) {
                // A cached file with the right MD5 is reused only when it is a zip, unzip is
                // requested and unzipping succeeds. In every other case the download still runs.
                if (isZip && unzip && ZipUtils.unzip(unZipDir,filePath)){
                    requestDownload = false
                    emitter.onNext(unZipDir)
                    emitter.onComplete()
                }
            } else {
                // A file with the wrong MD5 is removed so the download writes a fresh copy.
                file.delete()
            }
        }
        //file 不存在、md5校验失败或未直接解压成功,那么就走下载流程
        if (requestDownload) {
            // Passes the same directory and name that getPath joins, so the downloaded file lands
            // at filePath. The request uses priority -1.
            IPCFlowControlDownloadHelper.flowControlDownload(url, CommonFileDownloadHelper.getFileDir(), CommonFileDownloadHelper.getFileName(url, isZip), object : IDownloadIpcListener {

                // The download is validated again because completion alone does not prove the file
                // is present and intact.
                override fun onComplete(request: IpcRequest) {
                    try {
                        var file = File(filePath)
                        if (file.exists()) {
                            if (CommonFileDownloadHelper.checkMd5(filePath, md5)) {
                                GLog.i("CommonFileDownloadHelper", "load so success($url), file download")
                                //下载成功
                                if (isZip && unzip){
                                    if (ZipUtils.unzip(unZipDir,filePath)){
                                        emitter.onNext(unZipDir)
                                        emitter.onComplete()
                                    }else{
                                        emitter.onError(IllegalStateException("download error, unzip error"))
                                    }
                                }else{
                                    emitter.onNext(filePath)
                                    emitter.onComplete()
                                }
                            } else {
                                // The corrupt file is deleted so a later call does not find it and
                                // treat it as cached.
                                file.delete()
                                emitter.onError(IllegalStateException("download error, check md5 error"))
                            }
                        } else {
                            emitter.onError(IllegalStateException("download error, download file no exist"))
                        }
                    } catch (throwable: Throwable) {
                        // Exceptions from the MD5 check or unzipping become stream errors and
                        // reach FailureCallback rather than escaping the listener.
                        emitter.onError(throwable)
                    }
                }

                override fun onFailed(request: IpcRequest, errorCode: Int, errorMsg: String?) {
                    emitter.onError(IllegalStateException("download error, code($errorCode), msg($errorMsg)"))
                }

                override fun onCancel(request: IpcRequest) {
                    // Cancellation is reported as an error, so it also triggers the failure
                    // callback.
                    emitter.onError(IllegalAccessException("cancel download"))
                }
            }, priority = -1)
        }
    }
}
