package com.tencent.jaltalor.helper.rxevent

import com.tencent.jaltalor.component.wns.event.RxEvent

/**
 * Posted when the app bar of the accompany plaza is touched.
 */
class AppBarTouchEvent : RxEvent
