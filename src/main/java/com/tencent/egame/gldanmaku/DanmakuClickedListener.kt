/*
 * Callback that receives one Danmaku per reported click.
 */
package com.tencent.egame.gldanmaku

import com.tencent.egame.gldanmaku.danmaku.Danmaku

interface DanmakuClickedListener {
    fun onDanmakuClicked(danmaku: Danmaku)
}
