/*
 * Logs the dispatches of the given looper and, on every frame, dumps the pending messages of the
 * current thread's queue. The constructor finds the hidden mMessages and next fields by
 * reflection. onCreate starts the logging and a frame callback that posts itself again, and
 * onDestroy stops both.
 */
package com.tencent.jaltalor.helper.debug

import android.os.Looper
import android.os.Message
import android.os.MessageQueue
import android.view.Choreographer

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.LifeCycle

import java.lang.reflect.Field

class MessageQueueDebug(private val looper: Looper) : LifeCycle {

  private var messagesField: Field? = null

  private var nextField: Field? = null

  private var destroy = false

  /**
   * If a field is missing the exception is only printed, and printMessages then logs an empty or
   * one-message dump.
   */
  init {
    try {
      messagesField = MessageQueue::class.java.getDeclaredField("mMessages")
      messagesField?.isAccessible = true
      nextField = Message::class.java.getDeclaredField("next")
      nextField?.isAccessible = true
    } catch (e: NoSuchFieldException) {
      e.printStackTrace()
    }


  }

  override fun onCreate() {
    super.onCreate()
    looper.setMessageLogging(LogPrinter)
    Choreographer.getInstance()
        .postFrameCallback(object : Choreographer.FrameCallback {
          override fun doFrame(frameTimeNanos: Long) {
            // Setting destroy is the only thing that ends the repeating callback.
            if (!destroy) {
              Choreographer.getInstance()
                  .postFrameCallback(this)
              GLog.i("MessageQueueDebug", "doFrame")
              printMessages()
            }
          }
        })
  }

  override fun onDestroy() {
    super.onDestroy()
    destroy = true
    looper.setMessageLogging(null)
  }

  private fun printMessages() {
    // Looper.myQueue() gives the queue of the thread running the frame callback; the loop walks it
    // from mMessages through each next link.
    val mQ = Looper.myQueue()

    try {
      var msg = messagesField?.get(mQ) as Message?

      val builder = StringBuilder()
      while (msg != null) {
        builder.append(msg.toString())
            .append("\n")
        msg = nextField?.get(msg) as Message?
      }
      GLog.i("MessageQueueDebug", "" + builder.toString())
    } catch (e: IllegalAccessException) {
      e.printStackTrace()
    }

  }
}
