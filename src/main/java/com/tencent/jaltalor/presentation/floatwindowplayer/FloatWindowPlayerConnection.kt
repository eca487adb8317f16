/*
 * Binds to FloatWindowPlayerService and runs callers' actions against its binder. While connected,
 * an action runs at once; otherwise it is queued and the service is bound and started. Queued
 * actions run in order when the connection arrives and are dropped on disconnect.
 */
package com.tencent.jaltalor.presentation.floatwindowplayer

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.floatwindowplayer.FloatWindowPlayerService.FloatWindowPlayerBinder
import java.util.ArrayList

object FloatWindowPlayerConnection : ServiceConnection {

    const val TAG = "FloatWindowPlayerConnection"

    private val pendingActions: ArrayList<(FloatWindowPlayerBinder) -> Unit> = ArrayList()

    var binder: FloatWindowPlayerBinder? = null
    var connected = false

    override fun onServiceDisconnected(component: ComponentName) {
        GLog.i(TAG, "onServiceDisconnected")
        binder?.stop(true, true)
        connected  = false
        pendingActions.clear()
    }

    override fun onServiceConnected(component: ComponentName, b: IBinder) {
        GLog.i(TAG, "onServiceConnected")
        // A binder of another type cannot run the actions, so the service is stopped and the
        // connection is marked down.
        if (b !is FloatWindowPlayerBinder) {
            GLog.e(TAG, "binder is not an instance of FloatWindowPlayerBinder, $b, ignore")
            connected  = false
            binder = null
            FloatWindowPlayerService.stop(true, true)
            return
        }
        connected = true
        binder = b
        executePendingActions(b)
    }

    private fun executePendingActions(binder: FloatWindowPlayerBinder) {
        pendingActions.forEach {
            it.invoke(binder)
        }
        // Cleared after running so that a later reconnection does not repeat them.
        pendingActions.clear()
    }

    fun execute(action: (FloatWindowPlayerBinder) -> Unit) {
        GLog.i(TAG, "add execute action, connected=$connected")
        if (connected) {
            binder?.let { action.invoke(it) }
            return
        }
        pendingActions.add(action)
        try {
            val appContext = BaseApplication.getApplicationContext()
            val intent = Intent(appContext, FloatWindowPlayerService::class.java)
            // Flags 0 do not create the service; startService does. Each call made while
            // disconnected binds again.
            appContext.bindService(intent, this, 0)
            appContext.startService(intent)
        } catch (e: IllegalStateException) {
            GLog.e(TAG, "e=$e")
        }
    }
}
