/*
 * Receives an IpcRequest's final outcome: completed, failed with code and message, or cancelled.
 */
package com.tencent.jaltalor.ipc.download

interface IDownloadIpcListener {
    fun onComplete(request: IpcRequest)
    fun onFailed(request: IpcRequest, errorCode: Int, errorMsg: String?)
    fun onCancel(request: IpcRequest)
}
