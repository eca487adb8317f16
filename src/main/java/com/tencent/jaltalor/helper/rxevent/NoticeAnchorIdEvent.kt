/*
 * Defines an RxEvent that carries one anchor id as a Long.
 */
package com.tencent.jaltalor.helper.rxevent

import com.tencent.jaltalor.component.wns.event.RxEvent

class NoticeAnchorIdEvent(val id: Long):RxEvent
