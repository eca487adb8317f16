package com.tencent.jaltalor.helper.util

import org.json.JSONObject

/**
 * Small helpers over org.json objects.
 */
object JsonHelper {

    /**
     * The object under [key] as a map of its keys to their values; empty when the key is missing
     * or holds no object.
     */
    @JvmStatic
    fun getMap(json: JSONObject?, key: String): Map<String, Any> {
        val map = LinkedHashMap<String, Any>()
        val obj = json?.optJSONObject(key) ?: return map
        val keys = obj.keys()
        while (keys.hasNext()) {
            val k = keys.next()
            map[k] = obj.get(k)
        }
        return map
    }
}
