/*
 * Serves as an RxJava consumer that asks the shared ControlPoint to unlock its router on each
 * emitted value. The value itself is ignored. Any exception is caught and logged instead of
 * reaching the stream.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab

import com.i.a.b.ControlPoint
import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal class RouterUnlocker<T> : Consumer<T> {

    companion object {

        val instance = RouterUnlocker<Any?>()
    }

    override fun accept(aLong: T) {
        unlockRouter(aLong as Long?)
    }

    fun unlockRouter(aLong: Long?) {
        try {
            ControlPoint.getInstance().unlockRouter()
        } catch (exception: Exception) {
            GLog.e("WirelessDisplayViewModel", "catch dlna router unlock exception")
        }

    }

}
