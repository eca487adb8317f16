/*
 * RxEvent carrying only an app id string that is fixed at construction.
 */
package com.tencent.jaltalor.helper.rxevent

import com.tencent.jaltalor.component.wns.event.RxEvent

class LiveNotificationEvent(val appId: String) : RxEvent
