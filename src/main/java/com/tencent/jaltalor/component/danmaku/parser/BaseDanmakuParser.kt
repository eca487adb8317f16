/*
 * Contract for danmaku parsers: isCanParse says whether a message type is handled, and parse turns
 * one danmaku into display elements.
 */
package com.tencent.jaltalor.component.danmaku.parser

import com.tencent.jaltalor.component.danmaku.model.BaseDanmaku
import com.tencent.jaltalor.component.danmaku.model.BaseElement

abstract class BaseDanmakuParser {

    abstract fun parse(danmaku: BaseDanmaku) : List<BaseElement>

    abstract fun isCanParse(msgType : Int) : Boolean
}
