/*
 * Resolves a native library for a URL and loads it into the process, emitting its path once. If a
 * cached file exists at the path derived from the URL and its MD5 matches, it is loaded at once.
 * Otherwise the cached file is deleted and a download to that same directory and name is requested
 * through IPCFlowControlDownloadHelper. The download listener repeats the existence and MD5 checks
 * before loading, and each failure path ends the stream with onError instead of emitting.
 */
package com.tencent.jaltalor.helper.util

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.ipc.download.IDownloadIpcListener
import com.tencent.jaltalor.ipc.download.IpcRequest

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.io.File

internal class LoadSoOnSubscribe(private val soUrl: String, private val md5: String) : ObservableOnSubscribe<String> {

    /**
     * In the download branch this method does not finish the emitter itself; the listener
     * callbacks below do.
     */
    override fun subscribe(emitter: ObservableEmitter<String>) {
        // Set only when the cached file is absent or fails the MD5 check, so a matching cache
        // never triggers a download.
        var needDownload = false
        val filePath = SoDownloadHelper.getPath(soUrl)
        val oldFile = File(filePath)
        if (oldFile.exists()) {
            val checkMd5 = SoDownloadHelper.checkMd5(filePath, md5)
            if (checkMd5) {
                GLog.i("SoDownloadHelper", "load so success($soUrl), file has exist")
                // If loading throws here, Observable.create routes the exception to the subscriber
                // as onError.
                System.load(filePath)
                emitter.onNext(filePath)
                emitter.onComplete()
            } else {
                // 如果md5检查不通过，删除旧的文件
                oldFile.delete()
                needDownload = true
            }
        } else {
            needDownload = true
        }

        if (needDownload) {
            // The directory and file name passed here are the same parts getPath joins, so the
            // downloaded file lands at filePath.
            IPCFlowControlDownloadHelper.flowControlDownload(
                soUrl,
                SoDownloadHelper.getFileDir(),
                SoDownloadHelper.getFileName(soUrl),
                object : IDownloadIpcListener {
                    override fun onComplete(request: IpcRequest) {
                        // Catches exceptions from hashing or System.load so they reach the
                        // subscriber as onError instead of escaping the callback.
                        try {
                            if (File(filePath).exists()) {
                                val checkMd5 = SoDownloadHelper.checkMd5(filePath, md5)
                                if (checkMd5) {
                                    GLog.i("SoDownloadHelper", "load so success($soUrl), file download")
                                    System.load(filePath)
                                    emitter.onNext(filePath)
                                    emitter.onComplete()
                                } else {
                                    // oldFile refers to filePath, so this removes the freshly
                                    // downloaded file that failed the check.
                                    oldFile.delete()
                                    emitter.onError(IllegalStateException("download error, check md5 error"))
                                }
                            } else {
                                emitter.onError(IllegalStateException("download error, download file no exist"))
                            }
                        } catch (e: Throwable) {
                            emitter.onError(e)
                        }
                    }

                    override fun onFailed(request: IpcRequest, errorCode: Int, errorMsg: String?) {
                        emitter.onError(IllegalStateException("download error, code($errorCode), msg($errorMsg)"))
                    }

                    override fun onCancel(request: IpcRequest) {
                        // Cancellation is reported through onError, so subscribers handle it on
                        // the failure path.
                        emitter.onError(IllegalAccessException("cancel download"))
                    }

                })
        }
    }

}
