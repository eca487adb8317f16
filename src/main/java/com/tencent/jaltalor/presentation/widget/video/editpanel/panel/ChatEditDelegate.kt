/*
 * Interface a chat edit panel calls back into: onSend sends a message and returns a Boolean, and
 * other callbacks handle the gift button, the guardian gift panel and emoji sends. It also exposes
 * a nullable guardianStatus and four chat type codes from 0 to 3.
 */
package com.tencent.jaltalor.presentation.widget.video.editpanel.panel

import com.tencent.jaltalor.data.model.guardian.FansGuardianStatus

interface ChatEditDelegate {
    val guardianStatus: FansGuardianStatus?

    fun onSend(content: String, type: Int, sendUid: Int, sendNickName: String?): Boolean
    fun onGiftPanelOpenGuardian()
    fun onGiftBtnClick()
    fun onSendEmoji()

    companion object {
        const val CHAT_TYPE_NORMAL = 0
        const val CHAT_TYPE_HOT = 1
        const val CHAT_TYPE_COPY = 2
        const val CHAT_TYPE_FACE_EMOJI = 3
    }

}
