/*
 * Decides whether an entrance red dot should be shown, hidden or left alone by comparing a stored
 * record, read through ReadPlayEntranceRD, with the version and status given to the constructor.
 * execute emits one of the three RESULT_ codes, and first writes the chosen status and version
 * back through WritePlayEntranceRD when the stored record must change. A caller then passes that
 * code to updateRDLayout, which notifies the listeners registered in the shared companion map
 * under the repository's unique key for the anchor and item. Listeners are held weakly, so any
 * whose referent is gone are skipped.
 */
package com.tencent.jaltalor.domain.interactor.video

import android.text.TextUtils
import androidx.core.util.Pair
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.entity.PlayingEntraceEventRD
import com.tencent.jaltalor.data.repository.PlayingEntranceRDRepositoryImpl
import com.tencent.jaltalor.helper.util.EqualWeakRef
import io.reactivex.Observable
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap

class UpdatePlayEntranceRD(
        val itemKey: String,
        val version: Int,
        val anchorId: Long,
        val status: Int
) : Usecase<Int>() {
    companion object {
        private const val TAG = "UpdatePlayEntranceRD"
        const val RESULT_DO_NOTHING = 0 // 不需要更新
        const val RESULT_NEED_HIDE_EVENT_REDDOT = 1 // 需要隐藏红点
        const val RESULT_NEED_SHOW_EVENT_REDDOT = 2 // 需要显示红点

        /**
         * Shared by all instances: maps a key from the repository's getUniKey to the weakly
         * referenced views to refresh for that entrance.
         */
        private val eventRDRefMap = ConcurrentHashMap<String, HashSet<EqualWeakRef<IEventRedDot>>>()

        fun addEventRedDotListener(rdUniKey: String, ref: EqualWeakRef<IEventRedDot>) {
            // Reuses the existing set or creates one, then stores it again so a new set gets
            // registered; a duplicate ref collapses according to EqualWeakRef equality.
            var set = eventRDRefMap[rdUniKey] ?: HashSet()
            set.add(ref)
            eventRDRefMap[rdUniKey] = set
        }

        fun removeListener(rdUniKey: String) {
            // Empties the key's set and drops the key; an unknown key does nothing.
            eventRDRefMap[rdUniKey]?.also {
                if (!Checker.isEmpty(it)) {
                    it.clear()
                }
                eventRDRefMap.remove(rdUniKey)
            }
        }

        /**
         * Moves listeners from oldKey onto newKey, merging with any already there; equal keys
         * return early, otherwise oldKey is always removed and newKey is only written when oldKey
         * had listeners.
         */
        fun updateEventRedDotListener(oldKey: String, newKey: String) {
            if (TextUtils.equals(oldKey, newKey)) {
                return
            }
            val oldSet = eventRDRefMap[oldKey] ?: HashSet()
            val newSet = eventRDRefMap[newKey] ?: HashSet()
            eventRDRefMap.remove(oldKey)
            if (!Checker.isEmpty(oldSet)) {
                newSet.addAll(oldSet)
                eventRDRefMap[newKey] = newSet
            }

        }
    }

    /**
     * 返回是否需要更新红点的标志
     */
    override fun execute(): Observable<Int> = this.doUpdateEventRedDot(
            itemKey, version, anchorId, status)
            .compose(applySchedulers())


    /**
     * Expects a code emitted by execute: DO_NOTHING returns at once, HIDE calls hideEventRedDot
     * and any other value calls showEventRedDot on each listener still alive.
     */
    fun updateRDLayout(result: Int) {
        if (result == UpdatePlayEntranceRD.RESULT_DO_NOTHING) {
            return
        }
        val uniKey = PlayingEntranceRDRepositoryImpl.instance.getUniKey(anchorId, itemKey)
        var set = eventRDRefMap[uniKey]
        if (Checker.isEmpty(set) || set == null) {
            return
        }
        set.forEach {
            it.get()?.also { rd ->
                if (result == UpdatePlayEntranceRD.RESULT_NEED_HIDE_EVENT_REDDOT) {
                    rd.hideEventRedDot()
                } else {
                    rd.showEventRedDot()
                }
            }
        }

    }

    /**
     * 入口红点状态更新
     */
    private fun doUpdateEventRedDot(itemKey: String, version: Int, anchorId: Long, status: Int): Observable<Int> {
        // Local is the stored record, server the constructor values: a newer server version wins
        // unless its status is -1, an older one keeps the local status. For example local ver 3
        // status 0 against server ver 5 status 1 gives show and writes ver 5 status 1.
        return this.getCompareRDObservable(itemKey, version, anchorId, status).flatMap { pair ->
            val local: PlayingEntraceEventRD? = if (pair.first is PlayingEntraceEventRD) {
                pair.first as PlayingEntraceEventRD
            } else {
                null
            }
            val server = pair.second
            // -1 marks a missing value; these two are what gets written and logged, and the
            // invalid-version branch overrides them.
            var realStatus = server?.status ?: -1
            var realVer = server?.ver ?: -1
            var result = UpdatePlayEntranceRD.RESULT_NEED_SHOW_EVENT_REDDOT
            var needLocal = false
            if (local != null) {
                if (server != null) {
                    if (server.ver != -1) {
                        // 用于计算结果的状态，写入和日志仍使用服务端状态
                        val compareStatus: Int
                        if (server.ver > local.ver) {
                            // 服务端的版本号大于客户端最后一次的点击版本号
                            compareStatus = if (realStatus == -1) local.status else realStatus
                            needLocal = realStatus != -1
                        } else if (server.ver < local.ver) {
                            compareStatus = local.status
                        } else {
                            // Same version: a server status of 0 hides and is saved, e.g. local
                            // ver 4 status 1 against server ver 4 status 0 gives hide; any other
                            // server status defers to the stored one without writing.
                            compareStatus = if (realStatus == 0) {
                                needLocal = true
                                realStatus
                            } else
                                local.status
                        }
                        result = when (compareStatus) {
                            1 -> UpdatePlayEntranceRD.RESULT_NEED_SHOW_EVENT_REDDOT
                            0 -> UpdatePlayEntranceRD.RESULT_NEED_HIDE_EVENT_REDDOT
                            else -> UpdatePlayEntranceRD.RESULT_DO_NOTHING
                        }
                    } else if (local.ver != -1 && local.status == 1) { // 服务端版本无效，本地红点仍为显示状态
                        realStatus = 0
                        realVer = local.ver
                        needLocal = true
                        result = UpdatePlayEntranceRD.RESULT_NEED_HIDE_EVENT_REDDOT
                    } else {
                        result = UpdatePlayEntranceRD.RESULT_DO_NOTHING
                    }
                } else {
                    result = UpdatePlayEntranceRD.RESULT_DO_NOTHING
                }
            } else {
                // No stored record: a valid server version is saved and its status mapped straight
                // to a code.
                if (server != null && server.ver != -1) {
                    // 客户端没有红点，服务端有，且有效
                    needLocal = true
                    result = when (realStatus) {
                        1 -> UpdatePlayEntranceRD.RESULT_NEED_SHOW_EVENT_REDDOT
                        0 -> UpdatePlayEntranceRD.RESULT_NEED_HIDE_EVENT_REDDOT
                        else -> UpdatePlayEntranceRD.RESULT_DO_NOTHING
                    }
                } else {
                    result = UpdatePlayEntranceRD.RESULT_DO_NOTHING
                }
            }
            GLog.i(TAG, "update red dot $itemKey, $anchorId, result:$result," +
                    " ver:$realVer, needLocal:$needLocal, status:$realStatus")
            // Uses the unscheduled variant because this runs inside the chain that execute already
            // schedules.
            val writeObservable: Observable<Boolean> = WritePlayEntranceRD(
                    anchorId,
                    itemKey,
                    realStatus,
                    realVer)
                    .executeWithOutCompose()
            val resultObservable: Observable<Int> = Observable.just(1).map { _ -> result }
            // When writing, the result follows the write's emission and the write's boolean is
            // ignored.
            if (needLocal) {
                writeObservable.flatMap { _ -> resultObservable }
            } else {
                resultObservable
            }
        }
    }

    /**
     * Pairs the stored record with a record built from the arguments under the same unique key; a
     * version of -1 forces status 0.
     */
    private fun getCompareRDObservable(itemKey: String, version: Int, anchorId: Long, status: Int): Observable<Pair<Any?, PlayingEntraceEventRD?>> {
        return ReadPlayEntranceRD(
                anchorId,
                itemKey)
                .executeWithOutCompose().map { playingEntraceEventRD ->
                    val serverRD = PlayingEntraceEventRD()
                    serverRD.uniKey = PlayingEntranceRDRepositoryImpl.instance.getUniKey(anchorId, itemKey)
                    serverRD.ver = version
                    serverRD.status = if (version == -1) 0 else status
                    Pair.create(playingEntraceEventRD, serverRD)
                }
    }

    /**
     * Implemented by views that show an entrance red dot; updateRDLayout calls one of these per
     * result.
     */
    interface IEventRedDot {
        fun hideEventRedDot()
        fun showEventRedDot()
    }
}
