/*
 * An Android service whose onBind hands every client the same MiniGameServerHandler binder, so all
 * bound clients share one server object.
 */
package com.tencent.jaltalor.helper.qqminigame.global

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.tencent.jaltalor.component.utils.GLog

class MiniGameService : Service() {

    companion object {
        const val TAG = "MiniGameService"
    }

    override fun onBind(intent: Intent?): IBinder {
        GLog.i(TAG, "onBind")
        return MiniGameServerHandler.asBinder()
    }

}
