/*
 * RxEvent carrying an app id and a book flag, and toString prints both.
 */
package com.tencent.jaltalor.helper.rxevent

import com.tencent.jaltalor.component.wns.event.RxEvent

class AppBookEvent(
    val appId: String,
    val book: Boolean
) : RxEvent {
    override fun toString(): String {
        return "AppBookEvent(appId='$appId', book=$book)"
    }
}
