/*
 * Lazily holds one Handler on the main Looper; initMainHandler creates it only if absent.
 */
package com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.tools

import android.os.Handler
import android.os.Looper

object VrMainHandler {

    var sMainHandler : Handler? = null

    fun initMainHandler() {
        sMainHandler = sMainHandler ?: Handler(Looper.getMainLooper())
    }
}
