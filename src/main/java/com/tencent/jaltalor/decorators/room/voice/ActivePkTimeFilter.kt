/*
 * Rx Function that maps a team PK time record to true only when its end_ts is above zero; a zero
 * or negative end_ts gives false.
 */
package com.tencent.jaltalor.decorators.room.voice

import com.tencent.jaltalor.data.model.voice.VoiceTeamPkTime
import io.reactivex.functions.Function

internal class ActivePkTimeFilter : Function<VoiceTeamPkTime, Boolean> {
    override fun apply(t: VoiceTeamPkTime): Boolean {
        return t.end_ts > 0L
    }

    companion object {
        val instance = ActivePkTimeFilter()
    }
}
