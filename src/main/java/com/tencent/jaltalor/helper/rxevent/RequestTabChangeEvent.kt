package com.tencent.jaltalor.helper.rxevent

import com.tencent.jaltalor.component.wns.event.RxEvent

/***
 * 请求切换直播间tab栏事件
 */
class RequestTabChangeEvent(val tabId: Int):RxEvent
