/*
 * Turns one danmaku into an ordered list of display elements. It asks the injected config parser
 * for the configs that match the danmaku's data. For each config it borrows a pooled element,
 * binds the danmaku and config to it and lets it parse the config. Text and rich configs each map
 * to one element type, while image configs are split by imageType into icon, background and shape
 * background elements. isCanParse delegates to the same config parser, so both methods agree on
 * which message types are supported.
 */
package com.tencent.jaltalor.component.danmaku.parser

import com.tencent.jaltalor.component.danmaku.config.IConfigParser
import com.tencent.jaltalor.component.danmaku.config.ImageConfig
import com.tencent.jaltalor.component.danmaku.config.RichConfig
import com.tencent.jaltalor.component.danmaku.config.TextConfig
import com.tencent.jaltalor.component.danmaku.model.BackgroundElement
import com.tencent.jaltalor.component.danmaku.model.BaseDanmaku
import com.tencent.jaltalor.component.danmaku.model.BaseElement
import com.tencent.jaltalor.component.danmaku.model.IconElement
import com.tencent.jaltalor.component.danmaku.model.RichElement
import com.tencent.jaltalor.component.danmaku.model.ShapeBackgroundElement
import com.tencent.jaltalor.component.danmaku.model.TextElement

/**
 * liveConfigParser is a var, so swapping it changes both which types isCanParse accepts and which
 * configs parse produces.
 */
class LiveDanmakuParser(var liveConfigParser: IConfigParser) : BaseDanmakuParser() {

    override fun parse(danmaku: BaseDanmaku): List<BaseElement> {
        val elementsList = arrayListOf<BaseElement>()

        val configList = liveConfigParser.getConfigList(danmaku.danmakuData)

        for (config in configList) {
            // Configs of any other class, and image configs whose imageType is not 1, 2 or 3, add
            // nothing; the element order follows the config order.
            when (config) {
                is TextConfig -> {
                    // If the danmaku has no elements helper or pool, or the pool returns an object
                    // of another class, the safe cast yields null and this config is skipped
                    // rather than failing.
                    val textElement = danmaku.danmakuElementsHelper?.pool?.borrowObject("1") as? TextElement
                    if (textElement != null) {
                        // The same bind-then-parse sequence is repeated for every element type
                        // below.
                        textElement.bindData(danmaku, config)
                        textElement.parseConfig()
                        elementsList.add(textElement)
                    }
                }
                is ImageConfig -> {
                    when (config.imageType) {
                        1 -> {
                            // icon
                            val iconElement = danmaku.danmakuElementsHelper?.pool?.borrowObject("2") as? IconElement
                            if (iconElement != null) {
                                iconElement.bindData(danmaku, config)
                                iconElement.parseConfig()
                                elementsList.add(iconElement)
                            }
                        }
                        2 -> {
                            // background
                            val backgroundIconElement = danmaku.danmakuElementsHelper?.pool?.borrowObject("3") as? BackgroundElement
                            if (backgroundIconElement != null) {
                                backgroundIconElement.bindData(danmaku, config)
                                backgroundIconElement.parseConfig()
                                elementsList.add(backgroundIconElement)
                            }
                        }
                        3 -> {
                            // shape_background
                            val shapeBackgroundElement = danmaku.danmakuElementsHelper?.pool?.borrowObject("4") as? ShapeBackgroundElement
                            if (shapeBackgroundElement != null) {
                                shapeBackgroundElement.bindData(danmaku, config)
                                shapeBackgroundElement.parseConfig()
                                elementsList.add(shapeBackgroundElement)
                            }
                        }
                    }
                }
                is RichConfig -> {
                    val richElement = danmaku.danmakuElementsHelper?.pool?.borrowObject("5") as? RichElement
                    if (richElement != null) {
                        richElement.bindData(danmaku, config)
                        richElement.parseConfig()
                        elementsList.add(richElement)
                    }
                }
            }
        }

        return elementsList
    }

    override fun isCanParse(msgType: Int): Boolean {
        return liveConfigParser.hasConfig(msgType)
    }
}
