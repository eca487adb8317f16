/*
 * Logs a failure to load the follow sound through GLog at error level; one shared instance serves
 * as the error callback of that load.
 */
package com.tencent.jaltalor.presentation.activity

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal class FollowSoundErrorConsumer private constructor() : Consumer<Throwable> {
    companion object {
        val instance: FollowSoundErrorConsumer = FollowSoundErrorConsumer()
        private const val TAG = "VideoMaskActivity"
    }

    override fun accept(error: Throwable) {
        GLog.e(TAG, "failed to load follow sound", error)
    }
}
