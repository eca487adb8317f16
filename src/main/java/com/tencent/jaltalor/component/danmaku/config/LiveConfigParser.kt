/*
 * Turns two JSON objects into reusable display element configs for live danmaku messages. The
 * danmaku JSON maps each message type, written as a numeric string, to entries naming element
 * types. The config JSON holds each type's definition, a default_config fallback and pattern-keyed
 * value tables. Construction parses both once into configCache; getConfigList then resets the
 * cached configs for one danmaku, fills them from its extMap and picks styling from the first
 * fully matching pattern. It returns the same cached instances each time, so an earlier returned
 * list changes on the next call.
 */
package com.tencent.jaltalor.component.danmaku.config

import com.alibaba.fastjson.JSONObject
import com.tencent.jaltalor.component.danmaku.model.data.DanmakuData

/**
 * 直播弹幕解析器
 */
class LiveConfigParser(configJson: JSONObject?, danmakuJson: JSONObject?) : IConfigParser {

    companion object {
        /**
         * Key of the config JSON object that supplies fallback text_size, width and height for
         * every element type.
         */
        const val DEFAULT_CONFIG = "default_config"
    }

    /**
     * Both fields are set only when initConfig gets two non-null objects; until then getConfigList
     * returns empty lists and hasConfig returns false.
     */
    private var mConfigJson: JSONObject? = null
    private var mDanmakuJson: JSONObject? = null
    /**
     * Holds configList, keyed by message type, and valueMap, keyed by extension_key or key, each
     * filled during parsing.
     */
    private val configCache = ConfigCache()

    init {
        initConfig(configJson, danmakuJson)
    }

    /**
     * Returns without changing anything if either argument is null; otherwise cache entries are
     * added or replaced, never cleared.
     */
    override fun initConfig(mConfigJson: JSONObject?, mDanmakuJson: JSONObject?) {
        if (mConfigJson == null || mDanmakuJson == null) {
            return
        }
        this.mConfigJson = mConfigJson
        this.mDanmakuJson = mDanmakuJson
        preParseConfig()
    }

    private fun preParseConfig() {
        // Every key must parse as an integer; a non-numeric key throws NumberFormatException out
        // of initConfig, because the try block sits inside preGetConfigList only.
        val keys = mDanmakuJson?.keys ?: emptyList<String>()
        for (key in keys) {
            preGetConfigList(key.toInt())
        }
        preGetValueConfig()
    }

    /**
     * Each array entry either names one type directly or, through type_arr, names an array in the
     * config JSON listing several types. Those listed types get a null entry object, so per-entry
     * overrides such as text_size do not apply to them. Any exception leaves this message type
     * without a cached list.
     */
    private fun preGetConfigList(msgType: Int) {
        val list = ArrayList<BaseConfig>()
        try {
            val announceConfigs = mDanmakuJson?.getJSONArray(msgType.toString()) ?: return
            for (e in announceConfigs) {
                // A non-object element throws ClassCastException, which the catch below turns into
                // dropping the whole message type.
                val jsonObject: JSONObject = e as JSONObject
                val type = jsonObject.getString("type")
                if (type != null) {
                    preParseTypeToList(type, jsonObject, list)
                } else {
                    val typeArray = jsonObject.getString("type_arr")
                    if (typeArray != null) {
                        // If the config JSON has no array under that name, the entry is skipped
                        // and the loop goes on to the next one.
                        for (e in mConfigJson?.getJSONArray(typeArray) ?: continue) {
                            preParseTypeToList(e as? String, null, list)
                        }
                    }
                }
            }
            // Stored only after every entry succeeds, in the order the entries appear in the
            // array.
            configCache.configList[msgType] = list
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the pattern-to-value maps that getConfigList matches extMap values against. Element
     * type 1 yields TextValue objects stored under extension_key, and element type 2 yields image
     * values chosen by image_type and stored under key. If any pattern's value is not an object,
     * continue@keyLoop drops the whole entry.
     */
    private fun preGetValueConfig() {
        keyLoop@ for (key in mConfigJson!!.keys) {
            val jsonObject = mConfigJson!![key] as? JSONObject ?: continue
            if (!jsonObject.containsKey("value")) {
                continue
            }
            val element = jsonObject.getInteger("element_type") ?: continue
            val map = jsonObject["value"] as? JSONObject ?: continue
            // Insertion order is kept, so getConfigList tries patterns in the order they were read
            // here and the first match wins.
            val mapValueCache = LinkedHashMap<String, Value>()
            when (element) {
                1 -> {
                    val extensionKey = jsonObject.getString("extension_key") ?: continue
                    for (t in map.keys) {
                        val valueJson = map[t] as? JSONObject ?: continue@keyLoop
                        val textValue = TextValue().apply {
                            textColorStart = valueJson.getString("start_color")
                            textColorEnd = valueJson.getString("end_color")
                            supportBold = valueJson.getBoolean("bold") ?: false
                        }
                        mapValueCache[t] = textValue
                    }
                    configCache.valueMap[extensionKey] = mapValueCache
                }
                2 -> {
                    val key = jsonObject.getString("key") ?: continue
                    // An image_type other than 1 to 3 adds no values, yet an empty map is still
                    // stored under key.
                    val imageType = jsonObject.getInteger("image_type") ?: continue
                    for (t in map.keys) {
                        when (imageType) {
                            1 -> {
                                val valueJson = map[t] as? JSONObject ?: continue@keyLoop
                                val imgIconValue = ImgIconValue().apply {
                                    imgRes = valueJson.getString("img_res")
                                    imgUrl = valueJson.getString("img_url")
                                }
                                mapValueCache[t] = imgIconValue
                            }
                            2 -> {
                                val valueJson = map[t] as? JSONObject ?: continue@keyLoop
                                val imgBgValue = ImgBgValue().apply {
                                    imgRes = valueJson.getString("img_res")
                                    imgUrl = valueJson.getString("img_url")
                                    imgRefNineRes = valueJson.getString("img_ref_nine_res")
                                    rightUrl = valueJson.getString("right_url")
                                }
                                mapValueCache[t] = imgBgValue
                            }
                            3 -> {
                                val valueJson = map[t] as? JSONObject ?: continue@keyLoop
                                val shapeBgValue = ShapeBgValue().apply {
                                    solidColorStart = valueJson.getString("solid")
                                    solidColorEnd = valueJson.getString("solid_end")
                                    strokeColorStart = valueJson.getString("stroke")
                                    strokeColorEnd = valueJson.getString("stroke_end")
                                    corners = valueJson.getInteger("corners")
                                    strokeWidth = valueJson.getFloat("stroke_width")
                                    rightUrl = valueJson.getString("right_url")
                                }
                                mapValueCache[t] = shapeBgValue
                            }
                        }
                    }
                    configCache.valueMap[key] = mapValueCache
                }
            }
        }
    }

    /**
     * Resolves each field from the danmaku entry first, then the type's config, then
     * default_config. For example, an entry with no text_size, a config text_size of 14 and a
     * default of 12 gives 14. If a text element ends up with no text_color, text_size or key,
     * nothing is added.
     */
    private fun preParseTypeToList(type: String?, jsonObject: JSONObject?, list: MutableList<BaseConfig>) {
        if (type == null || mConfigJson == null) {
            return
        }
        val config = mConfigJson!!.getJSONObject(type) ?: return
        var textSize = jsonObject?.getInteger("text_size")
        var textColor = jsonObject?.getString("text_color")
        var key = jsonObject?.getString("key")
        val extensionKey = jsonObject?.getString("extension_key")
        var genKey = jsonObject?.getString("gen_key")
        val defaultConfig = mConfigJson!!.getJSONObject(DEFAULT_CONFIG)
        val defaultTextSize = defaultConfig?.getInteger("text_size")
        val height = defaultConfig?.getFloat("height")
        val width = defaultConfig?.getFloat("width")
        // Element types other than 1 to 3 add nothing to the list.
        val elementType = config.getInteger("element_type") ?: return
        val extMap = parseExtMap(config)
        when (elementType) {
            1 -> {
                val textConfig = TextConfig()
                parseBaseType(textConfig, type, config, extMap)
                textColor = textColor ?: config.getString("text_color") ?: return
                textConfig.textColorDefault = textColor
                textSize = textSize ?: config.getInteger("text_size") ?: defaultTextSize ?: return
                textConfig.textSize = textSize
                key = key ?: config.getString("key") ?: return
                textConfig.key = key
                textConfig.extensionKey = extensionKey ?: config.getString("extension_key")
                list.add(textConfig)
            }
            2 -> {
                val imgConfig = ImageConfig()
                parseBaseType(imgConfig, type, config, extMap)
                val imageType = config.getInteger("image_type") ?: return
                imgConfig.imageType = imageType
                val sourceType = config.getInteger("source_type") ?: return
                imgConfig.sourceType = sourceType
                // Image types 1 and 2 take their size from the config or default_config. Source
                // types 1 and 2 read key, and any other source reads gen_key. Image type 3 needs
                // only key, and any other image type adds nothing.
                if (imgConfig.imageType == 1 ||
                        imgConfig.imageType == 2) {
                    imgConfig.width = config.getFloat("width") ?: width
                    imgConfig.height = config.getFloat("height") ?: height
                    if (imgConfig.sourceType == 1
                            || imgConfig.sourceType == 2) {
                        imgConfig.key = config.getString("key") ?: return
                    } else {
                        genKey = genKey ?: config.getString("gen_key") ?: return
                        imgConfig.key = genKey
                    }
                } else if (imgConfig.imageType == 3) {
                    key = key ?: config.getString("key") ?: return
                    imgConfig.key = key
                } else {
                    return
                }
                list.add(imgConfig)
            }
            3 -> {
                val richConfig = RichConfig()
                parseBaseType(richConfig, type, config, extMap)
                richConfig.height = config.getFloat("height") ?: height
                // Rich elements need no field, so any of these may stay null.
                richConfig.textSize = textSize ?: config.getInteger("text_size") ?: defaultTextSize
                richConfig.key = genKey ?: config.getString("gen_key")
                richConfig.textColor = textColor ?: config.getString("text_color")
                list.add(richConfig)
            }
        }
    }

    /**
     * Returns null when ext is missing or is not a JSON object.
     */
    private fun parseExtMap(config: JSONObject?): Map<String, Any>? {
        return if (config?.get("ext") is JSONObject) {
            (config["ext"] as JSONObject).toMap()
        } else {
            null
        }
    }

    /**
     * Text configs whose key is absent from extMap are left out of the result. Image configs with
     * source type 1 or 2 are left out when the text or value map is missing, or when the matched
     * value is not the kind their imageType needs. Image configs with other source types and all
     * rich configs are always included.
     */
    override fun getConfigList(danmaku: DanmakuData): MutableList<BaseConfig> {
        val configList = configCache.configList[danmaku.msgType]
        if (configList != null) {
            val list = ArrayList<BaseConfig>()
            for (kConfig in configList) {
                // Clears values left by the previous danmaku, since the same cached instance is
                // reused for every call.
                kConfig.clearValue()
                when (kConfig) {
                    is TextConfig -> {
                        danmaku.extMap[kConfig.key] ?: continue
                        kConfig.text = danmaku.extMap[kConfig.key]
                        val extensionKey = kConfig.extensionKey
                        if (extensionKey != null) {
                            val extValue = danmaku.extMap[extensionKey]
                            if (extValue != null) {
                                val valueList = configCache.valueMap[extensionKey] as? Map<String, Value>
                                if (valueList != null) {
                                    // Each key is compiled as a regex on every call, and matches
                                    // requires the whole value to match. For example, patterns
                                    // "[1-3]" and "[4-6]" with a value of "5" select the second
                                    // one.
                                    val t = valueList.keys.firstOrNull { t -> Regex(t).matches(extValue) }
                                    val value = if (t == null) null else valueList[t]
                                    if (value != null) {
                                        val textValue = value as? TextValue
                                        // Gradient colours and bold are set only when a start
                                        // colour exists; otherwise the cleared values stay and
                                        // textColorDefault applies.
                                        if (textValue?.textColorStart != null) {
                                            kConfig.textColorStart = value.textColorStart
                                            kConfig.textColorEnd = value.textColorEnd
                                            kConfig.supportBold = value.supportBold ?: false
                                        }
                                    }
                                }
                            }
                        }
                    }
                    is ImageConfig -> {
                        // values are looked up only for source types 1 and 2
                        if (kConfig.sourceType == 1 || kConfig.sourceType == 2) {
                            val text = danmaku.extMap[kConfig.key] ?: continue
                            val valueList = configCache.valueMap[kConfig.key] as? Map<String, Value> ?: continue
                            var value: Value? = null
                            for (t in valueList.keys) {
                                if (Regex(t).matches(text)) {
                                    value = valueList[t]
                                    break
                                }
                            }
                            // When no pattern matches, the config is still returned with whatever
                            // values it has after clearValue.
                            if (value != null) {
                                if (kConfig.imageType == 3) {
                                    // A value of the wrong kind for this imageType drops the
                                    // config from this call's result.
                                    val shapeBgValue = value as? ShapeBgValue ?: continue
                                    kConfig.apply {
                                        solidColorStart = shapeBgValue.solidColorStart
                                        solidColorEnd = shapeBgValue.solidColorEnd
                                        strokeColorStart = shapeBgValue.strokeColorStart
                                        strokeColorEnd = shapeBgValue.strokeColorEnd
                                        corners = shapeBgValue.corners
                                        strokeWidth = shapeBgValue.strokeWidth
                                        extensionRUrl = shapeBgValue.rightUrl
                                    }
                                } else if (kConfig.imageType == 2) {
                                    val imgBgValue = value as? ImgBgValue ?: continue
                                    kConfig.apply {
                                        imgRes = imgBgValue.imgRes
                                        imgUrl = imgBgValue.imgUrl
                                        extensionRUrl = imgBgValue.rightUrl
                                        imgRefNineRes = imgBgValue.imgRefNineRes
                                    }
                                } else if (kConfig.imageType == 1) {
                                    val imgIconValue = value as? ImgIconValue ?: continue
                                    kConfig.apply {
                                        imgRes = imgIconValue.imgRes
                                        imgUrl = imgIconValue.imgUrl
                                    }
                                }
                            }
                        }
                    }
                    is RichConfig -> {
                    }
                }
                list.add(kConfig)
            }
            return list
        }
        // Message types with nothing cached get a new empty list.
        return ArrayList()
    }

    /**
     * Fills the fields shared by every element kind: priority defaults to 0, clickable to false,
     * and tag to the type name or an empty string.
     */
    private fun parseBaseType(config: BaseConfig, type: String?, it: JSONObject, extMap: Map<String, Any>?) {
        config.priority = it.getInteger("priority") ?: 0
        config.clickable = it.getBoolean("clickable") ?: false
        config.tag = it.getString("tag") ?: type.orEmpty()
        config.jsonValue = it.getJSONObject("value")
        extMap?.let { config.extMap.putAll(it) }
    }

    /**
     * Checks only the raw danmaku JSON, so this can be true while getConfigList returns an empty
     * list because parsing that type failed.
     */
    override fun hasConfig(msgType: Int): Boolean {
        return mDanmakuJson?.containsKey(msgType.toString()) ?: false
    }
}
