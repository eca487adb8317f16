/*
 * Handles the result of setting a team PK punishment by showing a fixed success toast; nothing
 * inside the received punitive info is used.
 */
package com.tencent.jaltalor.decorators.room.voice

import com.tencent.jaltalor.R
import com.tencent.jaltalor.data.model.voice.VoiceTeamPkPunitiveInfo
import com.tencent.jaltalor.helper.util.ToastUtil

import io.reactivex.functions.Consumer

/**
 * PK设置惩罚成功之后操作Consumer
 */
object PunitiveSetToastConsumer : Consumer<VoiceTeamPkPunitiveInfo> {

    override fun accept(punitiveInfo: VoiceTeamPkPunitiveInfo) {
        showPunitiveSuccess(punitiveInfo)
    }

    private fun showPunitiveSuccess(punitiveInfo: VoiceTeamPkPunitiveInfo) {
        // The same string shows whatever punishment was set.
        ToastUtil.showToast(R.string.voice_room_team_pk_set_punitive_succ)
    }
}
