/*
 * Quits LocalVideoHelper's thumbnail and rotation preload loopers, dropping any posts still
 * pending. doPreLoad schedules it two minutes after each preload run.
 */
package com.tencent.jaltalor.upload.compoment.helper

import com.tencent.jaltalor.component.utils.GLog

internal object TerminateQueryRunnable : Runnable{
    override fun run() {
        GLog.i("LocalVideoHelper", "terminate query thread")
        // 让消息队列停下来
        LocalVideoHelper.mPreloadThumbnailHandler.looper.quit()
        LocalVideoHelper.mPreloadRotationHandler.looper.quit()
    }
}
