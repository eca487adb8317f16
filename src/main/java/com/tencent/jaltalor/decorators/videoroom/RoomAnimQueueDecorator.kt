/*
 * Queues room animation entries and hands each one to every registered Dispatch through a single
 * listener on the queue. Additions from this decorator reach the queue on the main thread. Callers
 * report when an entry is done through notifyRoomAnimNext.
 */
package com.tencent.jaltalor.decorators.videoroom

import android.os.Handler
import android.os.Looper
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.presentation.widget.luxgift.Dispatch
import com.tencent.jaltalor.presentation.widget.luxgift.SimpleDispatchNotifyQueue

class RoomAnimQueueDecorator : RoomDecorator(), RoomDecorator.RoomAnimQueueInstigator {

    companion object {
        const val LuxAnim = 1
        const val GraffitiAnim = 2
    }

    data class RoomAnimArgs(val type: Int, val entry: Any)

    private val queue: SimpleDispatchNotifyQueue<RoomAnimArgs> by lazy {
        SimpleDispatchNotifyQueue<RoomAnimArgs>()
    }

    private val dispatchDelegate: MutableList<Dispatch<RoomAnimArgs>> by lazy {
        mutableListOf<Dispatch<RoomAnimArgs>>()
    }

    private val handler = Handler(Looper.getMainLooper())

    override fun onPreInit() {
        super.onPreInit()
        queue.addListener(object : Dispatch<RoomAnimArgs> {
            // map calls every delegate rather than stopping at the first true, and the result is
            // true if any accepted. For example, delegates returning false then true both run, and
            // the entry counts as dispatched. The list is read at dispatch time, so delegates
            // added after onPreInit still receive entries.
            override fun dispatch(t: RoomAnimArgs): Boolean {
                return dispatchDelegate.map { it.dispatch(t) }.any { it }
            }

        })
    }

    override fun notifyRoomAnimNext(current: RoomAnimArgs?) {
        current?.apply { queue.notifyNext(this) }
    }

    override fun addRoomAnim(b: RoomAnimArgs?) {
        // Calls from other threads are posted to the main looper, so this method only touches the
        // queue from the main thread; a null entry is dropped either way.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post {
                b?.let {
                    queue.add(it)
                }
            }
        } else {
            b?.let {
                queue.add(it)
            }
        }
    }

    override fun addRoomAnimDispatch(dispatch: Dispatch<RoomAnimArgs>?) {
        // The same Dispatch added twice is called twice for each entry.
        dispatch?.apply { dispatchDelegate.add(this) }
    }

}
