/*
 * Singleton RxJava error consumer that writes each received throwable's message to the info log
 * under the room manager tag and never rethrows it.
 */
package com.tencent.jaltalor.decorators.room

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal class ErrorLogConsumer private constructor() : Consumer<Throwable> {
        companion object {
            val instance = ErrorLogConsumer()
        }

        override fun accept(t: Throwable) {
            logError(t)
        }

        fun logError(e : Throwable) {
            GLog.i("RoomManagerDecorator", "finish voice room error " + e.message)
        }
    }
