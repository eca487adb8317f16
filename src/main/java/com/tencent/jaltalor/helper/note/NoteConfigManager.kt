package com.tencent.jaltalor.helper.note

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager
import com.tencent.jaltalor.helper.webview.WebViewHelper
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

object NoteConfigManager {

    /** 按 params 依次把文案中的 pattern 替换为 replace*/
    fun fetchNoteByKeyWithParams(key: String, params: List<WebViewHelper.MatcherPattern>): String {
        val msg = fetchNoteByKey(key)
        if (msg.isNotEmpty() && params.isNotEmpty()) {
            var result = msg
            for (item in params) {
                // Replacements run in list order, and each works on the previous result.
                result = result.replace(item.pattern, item.replace)
            }
            return result
        }
        return msg
    }

    /***
     * 获取默认固件和config的配置
     */
    fun fetchNoteByKey(key: String): String {
        // 首次尝试初始远端key配置
        tryInitByConfig()
        // An unknown key yields an empty string, never null.
        return noteMap[key]?.toString() ?: ""
    }

    /** 数据缓存map*/
    private val noteMap = ConcurrentHashMap<String, CharSequence>()

    @Volatile
    var hasInitByConfig = false

    /**
     * This block must stay below noteMap and hasInitByConfig, because object initialisers run in
     * source order. Defaults load first, so remote entries can overwrite them.
     */
    init {
        // 初始化默认固件
        noteMap.putAll(generateDefaultHashMap())
        // 尝试去初始化线上配置
        tryInitByConfig()
    }

    private fun tryInitByConfig() {
        if (!hasInitByConfig) {
            // 初始化线上key配置
            // 失败不影响,使用本地备份的文案常量
            val configMap = parseConfigJson(
                    GrayFeaturesConfigManager.getInstance()
                            .getConfigValue("jaltalor_app_note_config", "note_list"))
            // The flag is set only when remote config yields entries, so every fetch retries until
            // one succeeds.
            if (configMap != null && configMap.isNotEmpty()) {
                noteMap.putAll(configMap)
                hasInitByConfig = true
            }
        }
    }

    fun parseConfigJson(configStr: String?): Map<String, String>? {
        if (configStr == null || configStr.isEmpty()) {
            return null
        }
        val map = HashMap<String, String>()
        try {
            val json = JSONObject(configStr)
            val iter: Iterator<String> = json.keys() // 获取key的迭代器
            while (iter.hasNext()) {
                val key: String = iter.next()
                val value: String = json.optString(key, "")
                // Empty values are dropped, so the bundled default stays in use for that key.
                if (value.isNotEmpty()) {
                    map[key] = value // 解析出来的数据结果
                }
            }
        } catch (e: Exception) {
            GLog.e("NoteConfigManager", "init not config error:$e")
            return null
        }
        return map
    }
}
