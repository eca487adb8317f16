package com.tencent.qgame.helper.rxevent

import com.tencent.qgame.component.wns.event.RxEvent

/**
 * Carries only an anchor id; no other state travels with it.
 */
class NoticeAnchorIdEvent(val id: Long):RxEvent
