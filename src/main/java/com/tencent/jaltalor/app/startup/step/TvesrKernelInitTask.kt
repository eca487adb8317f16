/*
 * Stateless Runnable that initializes the Tvesr kernel buffer with the application context,
 * fetched at the moment it runs.
 */
package com.tencent.jaltalor.app.startup.step

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.qgplayer.rtmpsdk.QGPlayerNativeManager

internal object TvesrKernelInitTask : Runnable {
    override fun run() {
        QGPlayerNativeManager.initTvesrKernelBuffer5x5(BaseApplication.getApplicationContext())
    }
}
