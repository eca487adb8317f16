/*
 * Takes each image result and discards it, so a stream can be subscribed purely to make its
 * loading run.
 */
package com.tencent.jaltalor.presentation.widget.video.sprite

import com.tencent.jaltalor.kotlin.extensions.Optional
import io.reactivex.functions.Consumer

class NoOpResultConsumer(private val position: Int) : Consumer<Optional<ImageInfo>> {
    override fun accept(t: Optional<ImageInfo>) {
        onResult(t)
    }

    fun onResult(optional: Optional<ImageInfo>) {
        // NoOp
    }
}
