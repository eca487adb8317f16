/*
 * Unwraps a GetMsgEntry to its sessionList so that, inside Observable.map, the system-session
 * stream emits SessionList like the user pages zipped beside it.
 */
package com.tencent.jaltalor.presentation.activity.personal

import com.tencent.jaltalor.data.model.personal.GetMsgEntry
import com.tencent.jaltalor.data.model.personal.SessionList

import io.reactivex.functions.Function

object GetMsgEntryToSessionMapper : Function<GetMsgEntry, SessionList>{
    override fun apply(t: GetMsgEntry): SessionList {
        return toSessionList(t)
    }

    private fun toSessionList(system: GetMsgEntry): SessionList {
        return system.sessionList
    }
}
