/*
 * Defines a danmaku of type ViewDanmaku with no extra state; toString prints only its id.
 */
package com.tencent.egame.gldanmaku.danmaku

class ViewDanmaku(danmakuId: Long): Danmaku(danmakuId, Danmaku.Type.ViewDanmaku) {
    override fun onRecycle() {

    }

    override fun toString(): String {
        return "$danmakuId"
    }
}
