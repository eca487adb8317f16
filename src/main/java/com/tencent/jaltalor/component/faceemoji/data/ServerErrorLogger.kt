/*
 * Logs a failed server emoji request, with its throwable, under the repository's tag. It does not
 * handle or swallow the error.
 */
package com.tencent.jaltalor.component.faceemoji.data

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal object ServerErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        logServerError(t)
    }

    fun logServerError(t: Throwable) {
        GLog.e("FaceEmoji.Repository", "initFaceEmojiFromServer error: ", t)
    }

}
