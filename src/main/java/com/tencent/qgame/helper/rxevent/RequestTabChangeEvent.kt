package com.tencent.qgame.helper.rxevent

import com.tencent.qgame.component.wns.event.RxEvent

/***
 * 请求切换直播间tab栏事件
 */
class RequestTabChangeEvent(val tabId: Int):RxEvent
