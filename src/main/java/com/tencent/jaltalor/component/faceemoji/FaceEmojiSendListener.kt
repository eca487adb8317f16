package com.tencent.jaltalor.component.faceemoji

/**
 * Return false to refuse the send; the panel then stays open.
 */
interface FaceEmojiSendListener {
    fun onSend(id: Int): Boolean
}
