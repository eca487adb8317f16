/*
 * Abstract base for danmaku configs, holding shared priority, clickability, tag, keys, raw JSON
 * and an extension map; each subclass defines clearValue.
 */
package com.tencent.jaltalor.component.danmaku.config

import com.alibaba.fastjson.JSONObject

abstract class BaseConfig {

    var priority: Int = 0
    var clickable: Boolean = false
    var tag: String = ""
    var key: String? = null
    var extensionKey: String? = null
    var jsonValue: JSONObject? = null
    var extMap: HashMap<String, Any> = HashMap()

    abstract fun clearValue()

}
