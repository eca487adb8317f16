/*
 * Declares one callback that receives the IpcRequest whose download was cancelled.
 */
package com.tencent.jaltalor.ipc.download

interface ICancelIpcListener{
    fun onCancel(request: IpcRequest)
}
