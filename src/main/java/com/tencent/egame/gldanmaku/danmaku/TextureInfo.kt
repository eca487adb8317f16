/*
 * Holds a texture id, its size, batch type and an optional source bitmap.
 */
package com.tencent.egame.gldanmaku.danmaku

import android.graphics.Bitmap
import com.tencent.egame.gldanmaku.DanmakuContext

data class TextureInfo(var batchType: DanmakuContext.BatchType, var textureId: Int = 0, val width: Int = 0, val height: Int = 0, var bitmap: Bitmap?)
