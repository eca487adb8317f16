/*
 * Pools danmaku objects by type; when the cache has no spare of a type, generate builds a
 * GLDanmaku for the GL type and a ViewDanmaku for every other type.
 */
package com.tencent.egame.gldanmaku.cache

import com.tencent.egame.gldanmaku.danmaku.Danmaku
import com.tencent.egame.gldanmaku.danmaku.GLDanmaku
import com.tencent.egame.gldanmaku.danmaku.ViewDanmaku

class DanmakuPool : SimplePool<Danmaku.Type, Danmaku>() {

    companion object {
        private const val TAG = "glDanmaku.DanmakuPool"
    }

    /**
     * Raised once per generated object, so ids count up from 0 in creation order.
     */
    private var id = 0L

    override fun generate(input: Danmaku.Type): Danmaku {
        return when (input) {
            Danmaku.Type.GLDanmaku -> {
                GLDanmaku(id++)
            }
            else -> {
                ViewDanmaku(id++)
            }
        }
    }
}
