/*
 * Holds one sprite cue's time span, file name and rectangle, and finds its image URL in the
 * metadata.
 */
package com.tencent.jaltalor.presentation.widget.video.sprite

import android.net.Uri

data class Cue(val startTime: Long,
               val endTime: Long,
               val filename: String,
               val x: Int,
               val y: Int,
               val w: Int,
               val h: Int) {

    /**
     * Returns the first URL whose last path segment equals filename, and throws if there is none.
     */
    fun getImageUrl(metadata: SpriteMetadata): String {
        metadata.urlList.forEach {
            val uri = Uri.parse(it)
            if (uri.lastPathSegment == filename) {
                return it
            }
        }
        throw IllegalArgumentException("no image url found for $this")
    }

}
