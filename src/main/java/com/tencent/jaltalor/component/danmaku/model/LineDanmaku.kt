/*
 * A danmaku made of one line of elements: parse fills elementList from the parser, getText
 * combines them, and reuse hands them to the helper's pool via DanmakuUtils, then empties the
 * list.
 */
package com.tencent.jaltalor.component.danmaku.model

import android.content.Context

import com.tencent.jaltalor.component.danmaku.model.data.DanmakuData
import com.tencent.jaltalor.component.danmaku.util.DanmakuUtils

class LineDanmaku(applicationContext: Context, showType: Int, danmakuData: DanmakuData) :
    BaseDanmaku(applicationContext, showType, danmakuData) {

    /**
     * Empty text until parse has run, or when no parser is set.
     */
    override fun getText(): CharSequence = if (elementList == null) "" else DanmakuUtils.combine(elementList!!)

    var elementList: MutableList<BaseElement>? = null

    val showType: Int = showType

    override fun parse() {
        elementList = baseDanmakuParser?.parse(this)?.toMutableList()
    }

    override fun reuse() {
        DanmakuUtils.reuse(elementList, danmakuElementsHelper?.pool)
        elementList?.clear()
    }
}
