package com.tencent.qgame.upload.data

import com.tencent.qgame.component.wns.event.ValueEvent

/**
 * value is passed through as given; no range is enforced here.
 */
class AppBarScrollEvent(val value: Int) : ValueEvent
