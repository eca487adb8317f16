/*
 * Consumes a PlayInfo by logging its string form at info level under the BaseActivity tag.
 */
package com.tencent.jaltalor.presentation.viewmodels.test

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.util.PlayInfo
import io.reactivex.functions.Consumer

object PlayInfoLogConsumer : Consumer<PlayInfo> {
    override fun accept(t: PlayInfo) {
        logPlayInfo(t)
    }
}

private fun logPlayInfo(playInfo: PlayInfo) {
    GLog.i("BaseActivity", "tvk video info:$playInfo")
}
