/*
 * A Runnable that hands one VideoLatestDanmakus to one listener; the live source posts it to the
 * UI handler when it dispatches off the main thread.
 */
package com.tencent.jaltalor.component.danmaku.business.source

import com.tencent.jaltalor.component.danmaku.business.loader.DanmakuLoadListener
import com.tencent.jaltalor.component.danmaku.business.model.VideoLatestDanmakus

internal class DispatchTask(private val listener:DanmakuLoadListener,
                           private val danmakus:VideoLatestDanmakus):Runnable{
    override fun run() {
        listener.onDanmakuLoad(danmakus)
    }

}
