/*
 * Serves download requests over the IPC channel named "downloader": handle unpacks an IpcRequest
 * from each client Bundle and either queues it on one shared FlowControlDownloader or cancels it
 * there. Results go back over the same channel as a DownloadListenerParams keyed by the request's
 * requestId, sent from the listener callbacks the downloader invokes. The downloader is built
 * lazily, so register only hooks up the channel and the download groups are set up when the first
 * request arrives.
 */
package com.tencent.jaltalor.ipc.download

import android.app.Application
import android.os.Bundle
import com.downloader.log.LogPrinter
import com.downloader.log.Logger2
import com.download.task.DownloadListener2
import com.download.task.DownloadTask
import com.download.task.FlowControlDownloader
import com.download.task.TaskRemovalCallback
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.ipc.IConsumer
import com.tencent.jaltalor.ipc.IpcServerHandler

object DownloadIpcServer : IConsumer {
    private const val TAG = "ipc.DownloadIpcServer"
    const val NO_LIMIT_GROUP = "no_limit"
    /**
     * Built once, on first access from either handleEnqueue or handleCancel; the log printer is
     * set before the downloader is created.
     */
    private val downloader: FlowControlDownloader by lazy {
        Logger2.setPrinter(object : LogPrinter {
            override fun info(tag: String?, msg: String?) {
                // A downloader tag X is logged as ipc.DownloadIpcServer_X, keeping downloader
                // lines next to this server's own.
                GLog.i("${TAG}_$tag", msg)
            }

            override fun error(tag: String?, msg: String?) {
                GLog.e("${TAG}_$tag", msg)
            }
        })
        val downLoader = FlowControlDownloader()
        downLoader.setDefaultSpeed(64)// 限制默认下载速度,不影响无限组
        //  统计默认组限速频率
        downLoader.setDefaultListener(ReportDefaultSpeedControl())
        //  创建无限组
        downLoader.resetDefaultGroup()
        // Requests sent with group NO_LIMIT_GROUP land in this uncapped group, while requests with
        // no group share the capped default one.
        downLoader.createGroup(NO_LIMIT_GROUP)
        downLoader.setSpeed(NO_LIMIT_GROUP, -1)  //-1代表不限速
        downLoader.resetGroup(NO_LIMIT_GROUP)
        downLoader
    }

    fun register() {
        // The channel name must match the one callClient sends replies on.
        IpcServerHandler.registerServer(BaseApplication.getApplicationContext() as Application, "downloader", this)
    }

    override fun handle(params: Bundle?) {
        GLog.i(TAG, "receive from client")
        // A null Bundle, an unknown action or a Bundle without a request is dropped, and the
        // client gets no reply.
        if (params == null) return
        val action = params.getString(DownloadParams.ACTION)
        when (action) {
            DownloadParams.ACTION_DOWNLOAD -> params.getParcelable<IpcRequest>(DownloadParams.REQUEST)?.apply {
                handleEnqueue(params.getString(DownloadParams.GROUP), this)
            }
            DownloadParams.ACTION_CANCEL -> params.getParcelable<IpcRequest>(DownloadParams.REQUEST)?.apply {
                handleCancel(params.getString(DownloadParams.GROUP), this)
            }
        }
    }

    private fun handleEnqueue(groupName: String?, ipcRequest: IpcRequest) {
        val request = ipcRequest.castToRequest()
        // A task the downloader already holds in a group is left as is; this call neither queues
        // it again nor attaches a listener.
        if (downloader.findGroupName(request) != null) {
            return
        }

        // Only terminal events are forwarded, each labelled with the IpcRequest's requestId, which
        // IpcRequest.Builder sets to the url; progress and start events are not sent.
        request.setListener(object : DownloadListener2 {
            override fun onComplete(request: DownloadTask?) {
                callComplete(ipcRequest.requestId)
            }

            override fun onFailed(request: DownloadTask?, errorCode: Int, errorMsg: String?) {
                callFail(ipcRequest.requestId, errorCode, errorMsg)
            }

            override fun onCancel(request: DownloadTask?) {
                callCancel(ipcRequest.requestId)
            }

            override fun onProgress(request: DownloadTask?, current: Long, total: Long) {}
            override fun onStart(request: DownloadTask?) {}
        })

        // A null or empty group goes to the default, speed-capped group; any other name is used as
        // given, e.g. NO_LIMIT_GROUP for an uncapped download.
        if (groupName.isNullOrEmpty()) {
            downloader.enqueueDefault(request)
        } else {
            downloader.enqueue(groupName, request)
        }
    }

    private fun handleCancel(groupName: String?, ipcRequest: IpcRequest) {
        val cancel = ipcRequest.castToRequest()
        // A null or empty group is looked up as "default". If completeWithCallback returns null,
        // onCancelOnly is sent right away, so the client always gets a reply.
        downloader.completeWithCallback(groupName?.takeIf { it.isNotEmpty() } ?: "default",
                cancel, object : TaskRemovalCallback {
                    override fun onTaskRemoved(request: DownloadTask?) {
                        callCancelOnly(ipcRequest.requestId)
                    }
                }) ?: callCancelOnly(ipcRequest.requestId)
    }

    /**
     * The four call methods differ only in status and, for failures, the error fields; the client
     * tells replies apart by DownloadListenerParams.status.
     */
    internal fun callComplete(requestId: String?) {
        val bundle = Bundle()
        val listenerParams = DownloadListenerParams()
        listenerParams.status = DownloadParams.STATUS_COMPLETE
        listenerParams.requestId = requestId
        bundle.putParcelable(DownloadParams.CALLBACK, listenerParams)
        callClient(bundle)
    }

    internal fun callFail(requestId: String?, errorCode: Int, errorMsg: String?) {
        val bundle = Bundle()
        val listenerParams = DownloadListenerParams()
        listenerParams.status = DownloadParams.STATUS_FAIL
        listenerParams.requestId = requestId
        listenerParams.errorCode = errorCode
        listenerParams.errorMsg = errorMsg
        bundle.putParcelable(DownloadParams.CALLBACK, listenerParams)
        callClient(bundle)
    }

    internal fun callCancel(requestId: String?) {
        val bundle = Bundle()
        val listenerParams = DownloadListenerParams()
        listenerParams.status = DownloadParams.STATUS_CANCEL
        listenerParams.requestId = requestId
        bundle.putParcelable(DownloadParams.CALLBACK, listenerParams)
        callClient(bundle)
    }

    /**
     * Answers a cancel request from the client, whereas callCancel reports the downloader's own
     * onCancel event for a queued task.
     */
    internal fun callCancelOnly(requestId: String?) {
        val bundle = Bundle()
        val listenerParams = DownloadListenerParams()
        listenerParams.status = DownloadParams.STATUS_CANCEL_ONLY
        listenerParams.requestId = requestId
        bundle.putParcelable(DownloadParams.CALLBACK, listenerParams)
        callClient(bundle)
    }


    private fun callClient(params: Bundle) {
        IpcServerHandler.callClient("downloader", params)
    }
}
