/*
 * Serves as the error consumer for the gang-flag server load. It holds the GetGangFlagInfo
 * instance that made the request. On any error it logs and loads the flag info from local storage
 * through that instance.
 */
package com.tencent.jaltalor.app.startup.step

import com.tencent.jaltalor.component.danmaku.business.interactor.GetGangFlagInfo
import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

class GangFlagErrorHandler(private val getGangFlagInfo: GetGangFlagInfo) : Consumer<Throwable?> {

    companion object {
        const val TAG = "DanmakuStep"
    }

    override fun accept(it: Throwable?) {
        handleError(it)
    }

    /**
     * Every error, null or not, leads to the local fallback.
     */
    private fun handleError(it: Throwable?) {
        GLog.e(TAG, "GangFlagInfo load data fail, try local")
        getGangFlagInfo.loadFlagInfoFromLocal()
    }
}
