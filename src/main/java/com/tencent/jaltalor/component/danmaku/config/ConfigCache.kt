/*
 * Caches configs and Value objects in insertion-ordered maps.
 */
package com.tencent.jaltalor.component.danmaku.config

import java.util.LinkedHashMap

class ConfigCache {

    /**
     * Configs are grouped by an Int key, and values are nested under two string keys.
     */
    val configList: MutableMap<Int, MutableList<BaseConfig>> = LinkedHashMap()
    val valueMap: MutableMap<String, MutableMap<String, Value>> = LinkedHashMap()
}
