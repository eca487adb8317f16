/*
 * Adapts a Kotlin function to an RxJava Consumer and ignores whatever the callback returns.
 */
package com.tencent.jaltalor.decorators.videoroom

import io.reactivex.functions.Consumer

internal class InvokeConsumer(private val callback: (Any?) -> Any?) : Consumer<Any?> {
    override fun accept(t: Any?) {
        callback.invoke(t)
    }
}
