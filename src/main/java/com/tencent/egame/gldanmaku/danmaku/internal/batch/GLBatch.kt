/*
 * Groups GL danmakus that share one texture under a batch id, and hands the danmakus and the
 * texture back to the controller when recycled.
 */
package com.tencent.egame.gldanmaku.danmaku.internal.batch

import com.tencent.egame.gldanmaku.controller.DanmakuController
import com.tencent.egame.gldanmaku.danmaku.Danmaku
import com.tencent.egame.gldanmaku.danmaku.GLDanmaku
import com.tencent.egame.gldanmaku.danmaku.TextureInfo
import com.tencent.egame.gldanmaku.renderer.Frame

class GLBatch(
        val danmakuController: DanmakuController,
        val danmakus: List<GLDanmaku>,
        val batchId: Long,
        val texture: TextureInfo
) : Batch {

    var frame: Frame? = null

    override fun danmakus(): List<Danmaku> {
        return danmakus
    }

    override fun recycle() {
        danmakus().forEach {
            danmakuController.recycle(it)
        }
        // The shared texture is released once, after every danmaku has been recycled; this is
        // skipped when the controller has no textureHelper.
        danmakuController.textureHelper?.recycleTexture(texture.textureId)
    }
}
