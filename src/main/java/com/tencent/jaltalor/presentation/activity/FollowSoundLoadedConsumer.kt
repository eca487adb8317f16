/*
 * Logs at info level that the follow sound finished loading; one shared instance serves as the
 * success callback of that load.
 */
package com.tencent.jaltalor.presentation.activity

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal class FollowSoundLoadedConsumer private constructor() : Consumer<Boolean> {
    companion object {
        val instance: FollowSoundLoadedConsumer = FollowSoundLoadedConsumer()
        private const val TAG = "VideoMaskActivity"
    }

    override fun accept(result: Boolean) {
        GLog.i(TAG, "follow sound loaded")
    }
}
