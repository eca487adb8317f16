package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.decorators.room.voice.VoiceRoomAudienceRoleDecorator
import io.a.ab

interface VoiceRoomOperatingRepository {

    /**
     * additional may be null. currentRole is passed along with operating, and
     * VoiceRoomOperatingType holds a separate code for each role.
     */
    fun voiceOperating(targetUid: Long, roomId: Long, roomOwnerId: Long, operating: VoiceRoomOperatingType, currentRole: VoiceRoomAudienceRoleDecorator.VoiceAudienceRole, additional: OperatingExt?): ab<OperatingResult>

    fun voiceGameStatusController(pid: String, status: Boolean): ab<OperatingResult>

    fun voiceGameController(pid: String, type: Int): ab<OperatingResult>
}
