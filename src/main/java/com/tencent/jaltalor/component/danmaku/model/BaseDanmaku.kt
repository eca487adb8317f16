/*
 * Base of one danmaku: holds its context, show type and data, plus the parser, click listener and
 * element helper, which BaseElement.reuseElement nulls out. Subclasses build their elements in
 * parse() and release them in reuse().
 */
package com.tencent.jaltalor.component.danmaku.model

import android.content.Context

import com.tencent.jaltalor.component.danmaku.helper.DanmakuElementsHelper
import com.tencent.jaltalor.component.danmaku.model.data.DanmakuData
import com.tencent.jaltalor.component.danmaku.model.listener.OnDanmakuClickListener
import com.tencent.jaltalor.component.danmaku.parser.BaseDanmakuParser

abstract class BaseDanmaku(var applicationContext: Context, var type: Int, var danmakuData: DanmakuData) {

    abstract fun getText(): CharSequence

    abstract fun parse()

    abstract fun reuse()

    var lineSpacing: Int = 0

    var textSize: Int? = null

    var baseDanmakuParser: BaseDanmakuParser? = null

    var danmakuClickListener: OnDanmakuClickListener? = null

    var danmakuElementsHelper: DanmakuElementsHelper? = null
}
