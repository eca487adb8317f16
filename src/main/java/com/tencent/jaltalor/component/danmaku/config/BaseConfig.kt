package com.tencent.jaltalor.component.danmaku.config

import com.alibaba.a.e_2

/**
 * clearValue is left to each subclass, so every subclass chooses which fields it resets.
 */
abstract class BaseConfig {

    var priority: Int = 0
    var clickable: Boolean = false
    var tag: String = ""
    var key: String? = null
    var extensionKey: String? = null
    var jsonValue: e_2? = null
    var extMap: HashMap<String, Any> = HashMap()

    abstract fun clearValue()

}
