package com.tencent.qgame.upload.compoment.data

import com.tencent.qgame.component.wns.event.RxEvent

/**
 * An RxEvent whose only payload is the Int value.
 */
class AppBarScrollEvent(val value: Int) : RxEvent
