package com.tencent.egame.gldanmaku.renderer

import com.tencent.egame.gldanmaku.controller.DanmakuController

internal class GLBatchRender(private val danmakuController: DanmakuController) : BatchRender {
    /**
     * Hands the batches to the controller and always reports success.
     */
    override fun render(batches: List<*>): Boolean {
        danmakuController.renderBatchs(batches)
        return true
    }
}
