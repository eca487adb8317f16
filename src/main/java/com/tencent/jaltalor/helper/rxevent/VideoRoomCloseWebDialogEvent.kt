/*
 * Declares an RxEvent with no fields or members.
 */
package com.tencent.jaltalor.helper.rxevent

import com.tencent.jaltalor.component.wns.event.RxEvent

class VideoRoomCloseWebDialogEvent : RxEvent
