package com.tencent.jaltalor.helper.util

import com.tencent.jaltalor.ipc.download.DownloadIpcClient
import com.tencent.jaltalor.ipc.download.IDownloadIpcListener
import com.tencent.jaltalor.ipc.download.IpcRequest

/**
 * The app's one client of the download process (every DownloadIpcClient registers itself anew, so
 * all callers share this one) and a plain enqueue on it.
 */
object IPCFlowControlDownloadHelper {

    val downloader: DownloadIpcClient by lazy { DownloadIpcClient() }

    /**
     * Downloads [url] to [fileDir]/[fileName] through the download process, without a speed cap,
     * at [priority] (the request's default is 20). Returns false when a download of the same url is
     * already pending.
     */
    @JvmStatic
    @JvmOverloads
    fun flowControlDownload(url: String, fileDir: String, fileName: String, listener: IDownloadIpcListener?, priority: Int = 20): Boolean {
        val request = IpcRequest.builder()
                .url(url)
                .fileDir(fileDir)
                .fileName(fileName)
                .priority(priority)
                .build()
        return downloader.enqueue("no_limit", request, listener)
    }
}
