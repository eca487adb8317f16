/*
 * An Rx error consumer that writes the throwable, even a null one, to the error log under the room
 * layout tag.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.layout

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal object MoreShowLiveErrorLogger : Consumer<Throwable> {

    override fun accept(t: Throwable?) {
        GLog.e("ShowLiveVideoRoomLayout", "get more show live info error:${t}")
    }
}
