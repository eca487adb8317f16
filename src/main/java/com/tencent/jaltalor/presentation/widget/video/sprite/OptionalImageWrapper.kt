/*
 * Wraps a loaded ImageInfo in Optional.Some so it shares one stream type with Optional.None
 * results.
 */
package com.tencent.jaltalor.presentation.widget.video.sprite

import com.tencent.jaltalor.kotlin.extensions.Optional
import io.reactivex.functions.Function

object OptionalImageWrapper : Function<ImageInfo, Optional<ImageInfo>> {
    override fun apply(imgInfo: ImageInfo): Optional<ImageInfo> {
        return Optional.Some(imgInfo)
    }
}
