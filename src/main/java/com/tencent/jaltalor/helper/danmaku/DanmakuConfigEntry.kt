/*
 * Wraps a config JSON object and returns its sub-objects by key, or by key and numeric instance
 * id. Each result that is found is kept in a per-entry map for later calls.
 */
package com.tencent.jaltalor.helper.danmaku

import com.alibaba.fastjson.JSONObject
import com.tencent.jaltalor.data.repository.ConfigEntry

/**
 * 弹幕底座接口返回的json
 */
class DanmakuConfigEntry(var json: JSONObject) : ConfigEntry() {

  companion object {
    private const val serialVersionUID = 1L
  }

  /**
   * Transient, so both maps are left out of serialization and are null again after
   * deserialization; each getJson creates its map on first use.
   */
  @Transient
  var configMap: MutableMap<String, JSONObject>? = null

  @Transient
  var holderMap: MutableMap<String, JSONObject>? = null

  /**
   * 获取配置中指定id的json串
   * @param configKey 配置名
   * @param id 实例id
   * @return 配置项json
   */
  @Synchronized
  fun getJson(configKey: String, id: Int): JSONObject {
    // The cache key joins both parts: configKey "color" with id 3 gives "color+3". A missing
    // config or id is not cached, so that lookup repeats on every call.
    val code = "$configKey+$id"
    if (configMap == null) {
      configMap = LinkedHashMap()
    }
    configMap!!.let {
      if (it.contains(code)) {
        return it[code]!!
      } else {
        val configJson = (json.getJSONObject(configKey) ?: JSONObject()).getJSONObject(id.toString())
        configJson?.let { json ->
          it[code] = json
        }
        return configJson
      }
    }
  }

  /**
   * 获取配置项json
   *
   * @param configKey 配置项名
   * @return 配置项json
   */
  @Synchronized
  fun getJson(configKey: String): JSONObject {
    if (holderMap == null) {
      holderMap = LinkedHashMap()
    }
    holderMap!!.let {
      if (it.contains(configKey)) {
        return it[configKey]!!
      } else {
        val configJson = json.getJSONObject(configKey)
        configJson?.let { json ->
          it[configKey] = json
        }
        return configJson
      }
    }
  }
}
