/*
 * RxEvent reporting a login result. Its type is TYPE_QQ (0) or TYPE_WX (1), and code, accessToken
 * and openId may be omitted.
 */
package com.tencent.jaltalor.helper.rxevent

import com.tencent.jaltalor.component.wns.event.RxEvent

class HalfLoginEvent(val type: Int, val isSuccess: Boolean, val code: String = "", val accessToken: String = "", val openId: String = "") : RxEvent
{
    companion object {
        const val TYPE_QQ = 0
        const val TYPE_WX = 1
    }
}
