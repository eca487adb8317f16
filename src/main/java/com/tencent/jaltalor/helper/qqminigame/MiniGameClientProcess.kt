/*
 * Binds to MiniGameService and, once connected, copies a MiniGameProcessData snapshot from the
 * remote IMiniGameServer into QQMiniGameBusiness. registerServer starts the bind. The connection
 * callback registers a death recipient first, and only then caches the proxy and fetches the data.
 * The cached server is cleared on disconnect or on binder death.
 */
package com.tencent.jaltalor.helper.qqminigame

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.qqminigame.global.MiniGameService
import com.tencent.jaltalor.helper.qqminigame.global.QQMiniGameBusiness

object MiniGameClientProcess {

    private const val TAG = "MiniGameClientObject"

    private var server: IMiniGameServer? = null

    private val conn by lazy {
        object : ServiceConnection {
            override fun onServiceDisconnected(name: ComponentName?) {
                server = null
            }

            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                synchronized(MiniGameClientProcess::class.java) {
                    // If the death recipient cannot be registered, because the binder is null or
                    // the call throws, the proxy is not cached and no data is fetched.
                    if (service.linkToDeath()) {
                        GLog.i(TAG, "onServiceConnected")
                        server = IMiniGameServer.Stub.asInterface(service)
                        // The data is fetched only here, once per connection. Later changes on the
                        // server side are not seen until the service reconnects.
                        QQMiniGameBusiness.updateMiniGameAppConfig(server?.obtainMiniGameProcessData())
                    }
                }
            }
        }
    }


    // Drops the cached server once the remote process dies.
    fun IBinder?.linkToDeath(): Boolean {
        val binder = this ?: return false
        try {
            binder.linkToDeath(object : IBinder.DeathRecipient {
                override fun binderDied() {
                    GLog.i(TAG, "server binderDied")
                    binder.unlinkToDeath(this, 0)
                    server = null
                }

            }, 0)
            return true
        } catch (e: Exception) {
            GLog.e(TAG, "linkToDeath:$e")
        }
        return false
    }

    fun registerServer(application: Application) {
        application.bindService(Intent(application, MiniGameService::class.java), conn, Context.BIND_AUTO_CREATE)
    }

}
