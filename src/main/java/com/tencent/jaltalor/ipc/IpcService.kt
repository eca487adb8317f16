/*
 * Returns the single shared IpcServerHandler binder to every bind request, so all bound callers
 * reach the same server state and registrations.
 */
package com.tencent.jaltalor.ipc

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.tencent.jaltalor.component.utils.GLog

/**
 * 为调用方提供Server能力的service(AIDL)
 */
class IpcService : Service() {

    companion object {
        const val TAG = "IpcService"
    }

    override fun onBind(intent: Intent?): IBinder {
        GLog.i(TAG,"onBind")
        return IpcServerHandler.asBinder()
    }
}
