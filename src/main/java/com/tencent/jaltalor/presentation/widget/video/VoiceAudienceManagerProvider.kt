package com.tencent.jaltalor.presentation.widget.video

import com.tencent.jaltalor.data.model.voice.AudienceUserInfo
import io.reactivex.Observable

/**
 * 音频上麦嘉宾管理提供者
 */
interface VoiceAudienceManagerProvider {
    fun getTeamAudiences(): MutableMap<Int, MutableList<AudienceUserInfo>>
    fun getCanSpeakAudience(): List<AudienceUserInfo>
    /**
     * Unlike most getters here, the request lists come back as Observable streams rather than direct
     * values.
     */
    fun getRequestBroadAudience(): Observable<List<AudienceUserInfo>>
    fun getReqOnBoardAudience(): Observable<MutableList<AudienceUserInfo>>
    fun getOnBoardAudience(): MutableList<AudienceUserInfo>
    fun isSeatsLeft(): Boolean
    fun getIgnoreAudience(): MutableList<Long>
    /**
     * May return null, and callers must handle it.
     */
    fun getSelf(): AudienceUserInfo?
}
