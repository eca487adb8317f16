/*
 * Client side of a binder link to IpcService. The first registerServer call binds the service;
 * each business id maps to an IConsumer that gets incoming messages. Outgoing messages are queued
 * while no server proxy exists. When the connection arrives, they are flushed in order after the
 * client binder is registered. Every outgoing binder call runs on one HandlerThread, so calls go
 * out in the order posted and their exceptions are logged. The server reference is cleared on
 * disconnect or binder death, after which new messages queue again.
 */
package com.tencent.jaltalor.ipc

import android.annotation.SuppressLint
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.DeadObjectException
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import com.tencent.jaltalor.component.utils.GLog
import java.util.Vector
import java.util.concurrent.ConcurrentHashMap

/**
 * ipc 客户端 代理 由此对象向服务端发消息、处理服务端消息
 */
object IpcClientHandler : IClient.Stub() {
  const val TAG = "IpcClientHandler"
  /**
   * Makes initService bind only once. The flag is set before bindService is called.
   */
  @Volatile
  private var isInit = false
  @SuppressLint("StaticFieldLeak")
  private var app: Application? = null

  /**
   * The thread is started on first use; its looper runs posted calls one at a time in post order.
   */
  private val threadHandler: Handler by lazy {
    val thread = HandlerThread("IpcClientHandler")
    thread.start()
    Handler(thread.looper)
  }
  /**
   * 用户发送消息时，服务端未启动时存放 未发送成功的消息
   */
  internal val delayMessage by lazy { Vector<PendingMessage>() }
  /**
   * 业务id 对应 服务端发来消息的回调
   */
  private val clientMap by lazy { ConcurrentHashMap<String, IConsumer>() }

  /**
   * 连接服务
   */
  private val conn: ServiceConnection by lazy {
    // Passed to bindService in initService.
    object : ServiceConnection {
      override fun onServiceDisconnected(name: ComponentName?) {
        server = null
      }

      override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // Takes the same lock as the second check in sendToServer. A concurrent send is then
        // either queued before the flush below or sees the new server and posts directly.
        synchronized(IpcClientHandler::class.java) {
          // If the death link fails, server stays null and queued messages remain queued.
          if (!linkToDeath(service)) {
            return
          }
          GLog.i(TAG, "onServiceConnected")
          server = IServer.Stub.asInterface(service)
          // Posted before the queued messages, so the server has the client binder before it
          // receives them.
          postToThreadHandler {
            server?.setClientBinder(IpcClientHandler)
          }
          delayMessage.forEach { message: PendingMessage ->
            postToThreadHandler {
              server?.sendToServer(message.businessId, message.params)
            }
          }
          // Clears the queue once each message is posted; the posted tasks still run later on the
          // handler thread.
          delayMessage.removeAllElements()
        }
      }
    }
  }
  /**
   * 服务端 代理
   */
  private var server: IServer? = null

  /**
   * 监听 服务端进程被杀时回调
   */
  internal fun linkToDeath(binder: IBinder?): Boolean {
    binder ?: return false

    // On death the recipient unlinks itself and drops the proxy, so sendToServer starts queueing
    // again.
    val recipient: IBinder.DeathRecipient = object : IBinder.DeathRecipient {
      override fun binderDied() {
        GLog.i(TAG, "server binderDied")
        binder.unlinkToDeath(this, 0)
        server = null
      }
    }
    return try {
      binder.linkToDeath(recipient, 0)
      true
    } catch (e: Exception) {
      GLog.e(TAG, "linkToDeath:$e")
      false
    }
  }

  private fun initService(app: Application) {
    if (isInit) {
      return
    }
    isInit = true
    // Kept so incoming Bundles can use the application class loader.
    IpcClientHandler.app = app
    app.bindService(Intent(app, IpcService::class.java), conn, Context.BIND_AUTO_CREATE)
  }

  fun registerServer(app: Application, businessId: String, consumer: IConsumer) {
    initService(app)
    // Registering the same business id again replaces the earlier consumer.
    clientMap[businessId] = consumer
  }

  fun unregisterServer(businessId: String) {
    clientMap.remove(businessId)
  }

  /**
   * 服务端给的回调
   */
  override fun sendToClient(businessId: String?, params: Bundle?) {
    businessId ?: return
    // Called from the remote side through the binder stub.
    this.let { handServerRequest(businessId, params) }
  }

  private fun handServerRequest(businessId: String, params: Bundle?) {
    // The class loader lets the Bundle unparcel app classes; if app is null, this object's loader
    // is used.
    params?.classLoader = (app?.classLoader ?: javaClass.classLoader)
    // Messages for an unregistered business id are dropped.
    clientMap[businessId]?.handle(params)
  }


  fun sendToServer(businessId: String, params: Bundle?) {
    // Double-checked. The unlocked read skips locking once connected, and the locked read stops a
    // message from being queued after the flush.
    if (server == null) {
      synchronized(IpcClientHandler::class.java) {
        if (server == null) {
          delayMessage.add(PendingMessage(businessId, params))
          return
        }
      }
    }
    postToThreadHandler {
      // server is read again when the task runs; if it became null meanwhile, the message is
      // skipped.
      server?.sendToServer(businessId, params)
    }
  }

  /**
   * Catches binder and other exceptions so a failed call is logged rather than thrown on the
   * handler thread.
   */
  internal fun postToThreadHandler(run: () -> Unit) {
    threadHandler.post {
      try {
        run()
      } catch (e: DeadObjectException) {
        GLog.e(TAG, "postToThreadHandler e:$e")
      } catch (e: Exception) {
        GLog.e(TAG, "postToThreadHandler e:$e")
      }
    }
  }

  /**
   * 用户发送消息时，服务端未启动时存放 未发送成功的消息
   */
  class PendingMessage(
    val businessId: String,
    val params: Bundle?
  )
}
