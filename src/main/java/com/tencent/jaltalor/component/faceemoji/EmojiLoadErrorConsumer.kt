/*
 * Error path of the database load subscription: logs the throwable under the component tag, then
 * reports failure to the listener with onLoad(false).
 */
package com.tencent.jaltalor.component.faceemoji

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal class EmojiLoadErrorConsumer(private val listener: FaceEmojiLoadListener) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        logDbLoadError(t)
    }

    fun logDbLoadError(t: Throwable) {
        GLog.e(FaceEmojiComponent.TAG, "load face emoji from db error:", t)
        listener.onLoad(false)
    }

}
