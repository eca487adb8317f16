/*
 * Combines the system sessions and one user page into a two-element list, system at index 0 and
 * user at index 1. handleGetZipSessionSuccess reads the lists in that order.
 */
package com.tencent.jaltalor.presentation.activity.personal

import com.tencent.jaltalor.data.model.personal.GetMsgEntry
import com.tencent.jaltalor.data.model.personal.SessionList

import io.reactivex.functions.BiFunction

object ZipSessionsCombiner : BiFunction<GetMsgEntry, SessionList, ArrayList<SessionList>> {
    override fun apply(t1: GetMsgEntry, t2: SessionList): ArrayList<SessionList> {
        return zipSessions(t1, t2)
    }

    private fun zipSessions(system: GetMsgEntry, user: SessionList): ArrayList<SessionList> {
        val session = ArrayList<SessionList>()
        session.add(system.sessionList)
        session.add(user)
        return session
    }
}
