package com.tencent.jaltalor.component.faceemoji

/**
 * success is false on a load error and on an empty result.
 */
interface FaceEmojiLoadListener {
    fun onLoad(success: Boolean)
}
