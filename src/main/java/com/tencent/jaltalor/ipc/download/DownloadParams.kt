/*
 * Bundle keys, action names and status strings that the download IPC client and DownloadIpcServer
 * must agree on exactly.
 */
package com.tencent.jaltalor.ipc.download

object DownloadParams {
    const val GROUP = "group"
    const val ACTION = "action"
    const val REQUEST = "request"
    const val CALLBACK = "callback"

    const val ACTION_DOWNLOAD = "download"
    const val ACTION_CANCEL = "cancel"

    const val STATUS_COMPLETE = "onComplete"
    const val STATUS_CANCEL = "onCancel"
    const val STATUS_CANCEL_ONLY = "onCancelOnly"

    const val STATUS_FAIL = "onFail"
}
