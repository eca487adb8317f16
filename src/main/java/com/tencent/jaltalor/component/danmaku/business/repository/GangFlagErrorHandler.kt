/*
 * Logs any error from the gang flag server request under the repository's tag; it serves as an
 * RxJava error consumer for doOnError.
 */
package com.tencent.jaltalor.component.danmaku.business.repository

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal object GangFlagErrorHandler : Consumer<Throwable>{
    override fun accept(t: Throwable) {
        logError(t)
    }


    private fun logError(t: Throwable){
        GLog.e("GangFlagInfoRepositoryImpl","request gang data from server error:$t")
    }
}
