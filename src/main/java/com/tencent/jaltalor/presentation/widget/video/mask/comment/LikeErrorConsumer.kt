/*
 * Error handler for like requests that only logs the throwable at error level under the comment
 * row's tag.
 */
package com.tencent.jaltalor.presentation.widget.video.mask.comment

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

internal object LikeErrorConsumer : Consumer<Throwable> {
    override fun accept(err: Throwable) {
        logLikeError(err)
    }

    private fun logLikeError(err: Throwable) {
        GLog.e(MaskCommentItemUI.TAG, "like comment : " + err)
    }
}
