/*
 * Runnable that initializes the Tvesr kernel buffer with the Context given at construction;
 * VideoStep posts it to the file thread.
 */
package com.tencent.jaltalor.app.startup.step

import android.content.Context
import com.tencent.qgplayer.rtmpsdk.QGPlayerNativeManager

internal class TvesrKernelContextTask(private val context: Context) : Runnable {
    override fun run() {
        QGPlayerNativeManager.initTvesrKernelBuffer5x5(context)
    }
}
