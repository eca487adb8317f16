/*
 * Contract for parsing the main and c_config JSON objects, then resolving the configs that apply
 * to a danmaku or checking a message type.
 */
package com.tencent.jaltalor.component.danmaku.config

import com.alibaba.fastjson.JSONObject
import com.tencent.jaltalor.component.danmaku.model.data.DanmakuData

/**
 * 配置解析器，解析 main_config 和 c_config，
 * 并得出弹幕对应生效的 config
 */
interface IConfigParser {

    fun initConfig(mainConfig: JSONObject?, cConfig: JSONObject?)

    fun getConfigList(danmaku: DanmakuData): MutableList<BaseConfig>

    fun hasConfig(msgType: Int): Boolean

}
