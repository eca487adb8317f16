/*
 * Logs a failed image pre-download as a warning under the SpriteManager tag, with its exception.
 */
package com.tencent.jaltalor.presentation.widget.video.sprite

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

object PreDownloadErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        GLog.w("SpriteManager", "preDownload image failed", t)
    }
}
