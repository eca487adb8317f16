/*
 * Registers the download IPC server at startup and always reports success.
 */
package com.tencent.jaltalor.app.startup.step

import com.tencent.jaltalor.ipc.download.DownloadIpcServer

class ToolIpcStep : Step() {

    override fun doStep(): Boolean {
        DownloadIpcServer.register()
        return true
    }
}
