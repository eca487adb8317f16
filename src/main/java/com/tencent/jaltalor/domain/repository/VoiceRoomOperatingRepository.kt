/*
 * Runs voice room seat and game operations, each emitting an OperatingResult with a code.
 */
package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.decorators.room.voice.VoiceRoomAudienceRoleDecorator
import io.reactivex.Observable

interface VoiceRoomOperatingRepository {

    /**
     * The operating type, the caller's currentRole and the nullable OperatingExt together describe
     * the request.
     */
    fun voiceOperating(targetUid: Long, roomId: Long, roomOwnerId: Long, operating: VoiceRoomOperatingType, currentRole: VoiceRoomAudienceRoleDecorator.VoiceAudienceRole, additional: OperatingExt?): Observable<OperatingResult>

    fun voiceGameStatusController(pid: String, status: Boolean): Observable<OperatingResult>

    fun voiceGameController(pid: String, type: Int): Observable<OperatingResult>
}
