/*
 * Logs a failed watch-time report as an RxJava error consumer, naming the video's vid and watched
 * seconds from the info passed in at construction.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.video.DemandVideoWatchInfo
import io.reactivex.functions.Consumer

class ReportPlayDurationErrorAction(info: DemandVideoWatchInfo) : Consumer<Throwable> {
    private var info: DemandVideoWatchInfo? = info

    companion object {
        const val TAG = "ReportPlayDurationError"
    }

    override fun accept(t: Throwable?) {
        // A null throwable or message logs an empty reason instead of failing.
        GLog.e(TAG, "VodWatchReport vid:${info?.vid} time:${info?.watchSec} fail, ${t?.message ?: ""}")
    }
}
