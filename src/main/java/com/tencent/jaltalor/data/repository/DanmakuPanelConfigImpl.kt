/*
 * Supplies the danmaku panel configuration for one section through the base file config class,
 * which can fall back to a bundled JSON asset. A remote payload is parsed into a
 * DanmakuConfigEntry, saved locally and has its version recorded. The getters then read the
 * config, danmaku or holder JSON from whichever object the base class returns for use.
 */
package com.tencent.jaltalor.data.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.danmaku.business.IDanmakuBusiness
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.danmaku.DanmakuConfigEntry

/**
 * Description: 可用于更新的弹幕面板配置类
 *
 */
class DanmakuPanelConfigImpl : BaseFileGlobalConfig<DanmakuConfigEntry>(), IDanmakuBusiness.IDanmakuConfig {

    companion object {
        private const val DANMAKU_SECTION = "android_danmaku_panel_config"
        private const val SP_DANMAKU_PANEL_VERSION_KEY = "danmaku_panel_version_key"
        private const val TAG = "DanmakuPanelConfigImpl"
    }

    override fun getSections(): Array<String> {
        return arrayOf(DANMAKU_SECTION)
    }

    /**
     * Reports the stored version, or 1 when none has been saved, as the single entry that matches
     * the single section.
     */
    override fun getVersion(): IntArray {
        return intArrayOf(
                baseFileConfigSp.getInt(SP_DANMAKU_PANEL_VERSION_KEY, 1)
        )
    }

    override fun parseConfigToObject(version: Int, configContent: String): DanmakuConfigEntry? {
        // The version is written only after parsing and saving succeed; any exception leaves the
        // stored version unchanged and returns the locally saved entry for the section instead.
        return try {
            val jsonModel = JSON.parseObject(configContent)
            val configObj = DanmakuConfigEntry(jsonModel)
            saveObjectToLocal(configObj)
            baseFileConfigSp.edit().apply {
                putInt(SP_DANMAKU_PANEL_VERSION_KEY, version)
                apply()
            }
            GLog.i(TAG, "save remote , version = $version")
            configObj
        } catch (e: Exception) {
            e.printStackTrace()
            getLocalConfig(DANMAKU_SECTION)
        }
    }

    override fun getDefaultObject(): DanmakuConfigEntry {
        // Reads the whole bundled asset as UTF-8 and closes the stream through use before parsing
        // it.
        val jsonStr = BaseApplication.getApplicationContext().assets.open("egame_danmaku.json").use { it.readBytes() }.toString(Charsets.UTF_8)
        val json = JSON.parseObject(jsonStr)
        return DanmakuConfigEntry(json)
    }

    override fun getFilePath(): String = DANMAKU_SECTION

    override fun getConfigJson(version: Int): JSONObject? {
        return getObjectForUse(DANMAKU_SECTION)?.getJson("config", version)
    }

    override fun getDanmakuJson(version: Int): JSONObject? {
        return getObjectForUse(DANMAKU_SECTION)?.getJson("danmaku", version)
    }

    override fun getHolderJson(): JSONObject? {
        return getObjectForUse(DANMAKU_SECTION)?.getJson("holder")
    }

}
