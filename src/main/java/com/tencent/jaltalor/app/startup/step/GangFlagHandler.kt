/*
 * Serves as the success consumer for the gang-flag server load; it only logs success and does not
 * read the received list.
 */
package com.tencent.jaltalor.app.startup.step

import com.tencent.jaltalor.component.danmaku.business.entity.GangFlagEntity
import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

object GangFlagHandler : Consumer<ArrayList<GangFlagEntity>> {

    private const val TAG = "DanmakuStep"

    /**
     * The parameter is nullable, so the log line runs the same for a null, empty or filled list.
     */
    override fun accept(it: ArrayList<GangFlagEntity>?) {
        handleGangFlagInfo(it)
    }

    private fun handleGangFlagInfo(it: ArrayList<GangFlagEntity>?) {
        GLog.i(TAG, "GangFlagInfo load data success")
    }

}
