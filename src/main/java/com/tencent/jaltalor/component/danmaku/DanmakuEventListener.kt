/*
 * Callback that a danmaku component fires once its view is ready.
 */
package com.tencent.jaltalor.component.danmaku

interface DanmakuEventListener {

    fun onReady()

}
