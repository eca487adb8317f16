/*
 * An abstract base whose subclasses supply the root view of a room layout.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.layout

import android.view.View

abstract class RoomLayout {
    abstract fun getRoomRootView():View
}
