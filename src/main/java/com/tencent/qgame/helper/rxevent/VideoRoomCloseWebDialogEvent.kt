package com.tencent.qgame.helper.rxevent

import com.tencent.qgame.component.wns.event.RxEvent

/**
 * Payload-free signal; it carries no reference to any dialog.
 */
class VideoRoomCloseWebDialogEvent : RxEvent
