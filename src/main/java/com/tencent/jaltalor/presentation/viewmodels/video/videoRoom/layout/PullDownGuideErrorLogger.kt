/*
 * An Rx error consumer that logs the throwable, null included, at error level with the pull-down
 * guide message.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.layout

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal object PullDownGuideErrorLogger : Consumer<Throwable> {

    override fun accept(t: Throwable?) {
        GLog.e("ShowLiveVideoRoomLayout", "showPullDownGuide e=$t")
    }
}
