/*
 * Holds the listener, mask flag and display flag that danmaku components share. The setters only
 * store values and every lifecycle callback is empty, so subclasses override just what they need.
 */
package com.tencent.jaltalor.component.danmaku

import android.content.Context

abstract class BaseDanmakuComponent constructor(val context: Context) : IDanmakuComponent {

    var listener: DanmakuEventListener? = null
    var enableMask = false
    var displaySwitch = true

    override fun setDanmakuEventListener(listener: DanmakuEventListener) {
        this.listener = listener
    }

    override fun enableMask(enable: Boolean) {
        enableMask = enable
    }

    override fun danmakuDisplaySwitch(enable: Boolean) {
        this.displaySwitch = enable
    }

    override fun onCreate() {

    }

    override fun onStart() {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onStop() {
    }


    override fun onDestroy() {

    }
}
