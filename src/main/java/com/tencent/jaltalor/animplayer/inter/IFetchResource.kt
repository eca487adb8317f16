package com.tencent.jaltalor.animplayer.inter

import android.graphics.Bitmap
import com.tencent.jaltalor.animplayer.mix.Resource

/** Supplies the images and texts of a mixed video's [Resource] slots. */
interface IFetchResource {
    fun fetchImage(resource: Resource, callback: (Bitmap) -> Unit)

    fun fetchText(resource: Resource, result: (String) -> Unit)

    /** The playback that used these resources has ended. */
    fun releaseResource(resources: MutableList<Resource>)
}
