/*
 * Renders batches by handing them all to the DanmakuController and always reports success by
 * returning true.
 */
package com.tencent.egame.gldanmaku.renderer

import com.tencent.egame.gldanmaku.controller.DanmakuController
import com.tencent.egame.gldanmaku.danmaku.internal.batch.GLBatch

internal class GLBatchRender(private val danmakuController: DanmakuController) : BatchRender<GLBatch> {
    override fun render(batches: List<GLBatch>): Boolean {
        danmakuController.renderBatchs(batches)
        return true
    }
}
