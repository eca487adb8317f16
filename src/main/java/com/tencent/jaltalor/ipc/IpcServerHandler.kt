/*
 * Serves as the binder object that other processes call into, in both directions. Incoming
 * sendToServer calls are routed by businessId to the IConsumer registered for that id, after the
 * bundle is given a class loader. For outgoing calls, the other side first hands over its IClient
 * through setClientBinder. After that, callClient queues each call onto one background thread,
 * which forwards it to that client. If no client has been set yet, or the client's process has
 * died, queued calls do nothing. serverMap and client are shared between binder threads, that
 * background thread and the death callback.
 */
package com.tencent.jaltalor.ipc

import android.app.Application
import android.os.Bundle
import android.os.DeadObjectException
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import com.tencent.jaltalor.component.utils.GLog
import java.util.concurrent.ConcurrentHashMap

object IpcServerHandler : IServer.Stub() {


    const val TAG = "IpcServerHandler"

    /**
     * Overwritten by every registerServer call, so the most recent registration wins; it is used
     * only to pick a class loader.
     */
    var app: Application? = null

    /**
     * Keyed by businessId; registering the same id again replaces the earlier consumer.
     */
    private val serverMap: ConcurrentHashMap<String, IConsumer> by lazy { ConcurrentHashMap<String, IConsumer>() }

    /**
     * Null means outgoing calls are silently dropped; set by setClientBinder and cleared by the
     * death callback.
     */
    private var client: IClient? = null

    /**
     * Created on the first callClient; the thread is started once, so client calls run one at a
     * time in posting order.
     */
    private val threadHandler: Handler by lazy {
        val checkThread = HandlerThread("IpcClientHandler")
        checkThread.start()
        Handler(checkThread.looper)
    }

    fun registerServer(app: Application, businessId: String, consumer: IConsumer) {
        IpcServerHandler.app = app
        serverMap[businessId] = consumer
    }

    fun unregisterServer(businessId: String) {
        serverMap.remove(businessId)
    }

    fun callClient(businessId: String, params: Bundle?) {
        threadHandler.post(ClientCallTask(businessId, params))
    }

    private fun handClientRequest(businessId: String, params: Bundle?) {
        // Bundles must have a class loader that can see this app's Parcelable classes before the
        // consumer reads values from them.
        params?.classLoader = app?.classLoader ?: IpcServerHandler::class.java.classLoader
        // A request for an unregistered businessId is dropped without notice.
        serverMap[businessId]?.handle(params)
    }

    override fun sendToServer(businessId: String?, params: Bundle?) {
        businessId?.let {
            handClientRequest(businessId, params)
        }
    }

    override fun setClientBinder(client: IClient?) {
        GLog.i(TAG,"setClientBinder")
        // A client whose death link cannot be made is not kept; the field becomes null instead.
        this.client = if (linkToDeath(client?.asBinder())) client else null
    }

    private fun linkToDeath(binder: IBinder?): Boolean {
        binder ?: return false
        try {
            binder.linkToDeath(object : IBinder.DeathRecipient {
                override fun binderDied() {
                    GLog.i(TAG, "client binderDied")
                    binder.unlinkToDeath(this, 0)
                    client = null
                }
            }, 0)
            return true
        } catch (e: Exception) {
            GLog.e(TAG, "linkToDeath:$e")
        }
        return false
    }

    private class ClientCallTask(
        private val businessId: String,
        private val params: Bundle?) : Runnable {

        override fun run() {

            try {
                // Any failure, including a dead remote, is only logged; the call is lost and not
                // retried.
                client?.sendToClient(businessId, params)

            } catch (deadE: DeadObjectException) {
                GLog.e(TAG, "call client e:$deadE")
            } catch (e: Exception) {
                GLog.e(TAG, "call client e:$e")
            }
        }
    }

}
