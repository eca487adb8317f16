/*
 * Click callback that postEvent attaches to a debug entry.
 */
package com.tencent.jaltalor.component.debug

interface IDebugEvent {
    fun onClick()
}
