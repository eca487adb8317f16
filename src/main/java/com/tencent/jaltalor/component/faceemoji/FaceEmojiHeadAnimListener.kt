package com.tencent.jaltalor.component.faceemoji

interface FaceEmojiHeadAnimListener {
    fun onFaceEmojiStart()
    fun onFaceEmojiEnd()
}
