/*
 * Success consumer for the history load that copies each returned ShowHistory into
 * ShowTimeManager.showHistoryMap, keyed by sid.
 */
package com.tencent.jaltalor.helper.showtime

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.entity.ShowHistory
import io.reactivex.functions.Consumer
import java.util.ArrayList

object HistoryLoader : Consumer<Any> {
    override fun accept(data: Any?) {
        cacheHistory(data as ArrayList<ShowHistory>?)
    }

    private fun cacheHistory(data: ArrayList<ShowHistory>?) {
        // A null list is ignored. Entries with the same sid overwrite one another, so the last one
        // wins.
        data?.let {
            GLog.i("ShowTime.ShowTimeManager", "loadHistory showHistoryUid=${ShowTimeManager.showHistoryUid},size=${it.size}")
            for (sh in it) {
                ShowTimeManager.showHistoryMap.put(sh.sid, sh)
            }
        }
    }
}
