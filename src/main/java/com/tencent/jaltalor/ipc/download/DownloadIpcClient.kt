/*
 * Acts as the caller-side download API over IPC, sending "download" and "cancel" requests as
 * bundles under business id "downloader". Each request keeps its listener, keyed by requestId.
 * Results come back through handle, which reads a DownloadListenerParams from the "callback" key.
 * handle then dispatches on its status string to the stored listener and drops the entry it used.
 * Download and cancel listeners live in separate maps. So "onCancelOnly" reaches whoever asked for
 * the cancel, while "onCancel" reaches the original download listener.
 */
package com.tencent.jaltalor.ipc.download

import android.app.Application
import android.os.Bundle
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.ipc.IConsumer
import com.tencent.jaltalor.ipc.IpcClientHandler
import java.util.concurrent.ConcurrentHashMap

class DownloadIpcClient : IConsumer {

    /**
     * Holds one entry per pending download; removed on "onComplete", "onFail" or "onCancel".
     */
    private val downloadListeners: ConcurrentHashMap<String, DownloadListenerEntry> by lazy { ConcurrentHashMap<String, DownloadListenerEntry>() }
    /**
     * Removed only when an "onCancelOnly" callback arrives for that requestId.
     */
    private val cancelListeners: ConcurrentHashMap<String, CancelListenerEntry> by lazy { ConcurrentHashMap<String, CancelListenerEntry>() }

    init {
        // Registered during construction, so callbacks can arrive as soon as the instance exists.
        IpcClientHandler.registerServer(app = BaseApplication.getApplicationContext() as Application, businessId = "downloader", consumer = this)
    }


    override fun handle(params: Bundle?) {
        GLog.i("ipc.DownloadIpcClient", "download")
        params ?: return
        handleDownListener(params.getParcelable("callback"))
    }

    fun enqueue(request: IpcRequest, listener: IDownloadIpcListener?): Boolean {
        return enqueue(group = null, request = request, listener = listener)
    }

    fun enqueue(group: String?, request: IpcRequest, listener: IDownloadIpcListener?): Boolean {

        // Without an id, callbacks could not be matched back, so the request is rejected and
        // nothing is sent.
        if (request.requestId == null) {
            return false
        }
        // Only one download per requestId may be pending. A duplicate returns false and keeps the
        // first listener.
        // Stored before sending so a fast callback finds its entry.
        if (downloadListeners.putIfAbsent(request.requestId!!, DownloadListenerEntry(request, listener)) != null) {
            return false
        }

        IpcClientHandler.sendToServer("downloader", Bundle().apply {
            putString("action", "download")
            putParcelable("request", request)
            // The "group" key is added only when a group is given, so the receiver sees it absent
            // rather than null.
            group?.let { putString("group", it) }
        })
        return true
    }

    fun cancel(request: IpcRequest, l: (request: IpcRequest) -> Unit) {
        cancel(request, object : ICancelIpcListener {
            override fun onCancel(request: IpcRequest) {
                l.invoke(request)
            }
        })
    }

    fun cancel(request: IpcRequest, listener: ICancelIpcListener?) {
        cancel(null, request, listener)
    }

    fun cancel(group: String?, request: IpcRequest, listener: ICancelIpcListener?) {
        // A later cancel for the same id replaces the earlier listener. A request without an id is
        // still sent, but its result cannot reach any listener.
        request.requestId?.let { cancelListeners[it] = CancelListenerEntry(request, listener) }
        IpcClientHandler.sendToServer("downloader", Bundle().apply {
            putString("action", "cancel")
            putParcelable("request", request)
            group?.let { putString("group", it) }
        })
    }

    private fun handleDownListener(listenerParams: DownloadListenerParams?) {
        listenerParams ?: return
        val downEntry = downloadListeners[listenerParams.requestId]
        val cancelEntry = cancelListeners[listenerParams.requestId]


        // An unknown status leaves both maps untouched.
        when (listenerParams.status) {
            "onComplete" -> {
                // For example, "onComplete" for id "a" notifies once and removes "a". A repeated
                // callback for "a" then finds no entry and does nothing.
                downEntry?.listener?.onComplete(downEntry.request)
                downloadListeners.remove(listenerParams.requestId)
            }
            "onFail" -> {
                downEntry?.listener?.onFailed(downEntry.request, listenerParams.errorCode, listenerParams.errorMsg)
                downloadListeners.remove(listenerParams.requestId)
            }
            "onCancelOnly" -> {
                cancelEntry?.listener?.onCancel(cancelEntry.request)
                cancelListeners.remove(listenerParams.requestId)
            }
            "onCancel" -> {
                // Only the download entry is cleared here; a cancel entry for the same id waits
                // for its own "onCancelOnly".
                downEntry?.listener?.onCancel(downEntry.request)
                downloadListeners.remove(listenerParams.requestId)
            }
        }
    }


    /**
     * Keeps the original request so the listener gets back the same object it enqueued.
     */
    private class DownloadListenerEntry(
        val request: IpcRequest,
        val listener: IDownloadIpcListener?
    )

    private class CancelListenerEntry(
        val request: IpcRequest,
        val listener: ICancelIpcListener?
    )
}
