/*
 * Pairs a ViewDanmaku with a nullable, reassignable View reference.
 */
package com.tencent.egame.gldanmaku.danmaku.internal

import android.view.View

import com.tencent.egame.gldanmaku.danmaku.ViewDanmaku

class ViewDanmakuEntry(
        val danmaku: ViewDanmaku,
        var view: View?
)
