/*
 * Keeps the settings for the ad that stays in a room. Each setting lives under its own key in one
 * preferences file, through the Preference delegate, so values outlast the object and all
 * instances share them. parseJson overwrites the settings from a JSON string, and toString dumps
 * them for logging.
 */
package com.tencent.jaltalor.data.model.ad

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.kotlin.Preference
import com.tencent.jaltalor.component.utils.GLog
import org.json.JSONException
import org.json.JSONObject

/**
 * 保存在房间内的常驻广告的配置参数
 */
@Suppress("PrivatePropertyName")
class AdvRytConfig {

    companion object {
        const val SECTION_NAME = "adv_ryt_config"
        private const val SP_RYT = "sp_adv_ryt_config"
    }

    var version by Preference(BaseApplication.getApplicationContext(), SP_RYT, "version", 0, 0)
    var switch by Preference(BaseApplication.getApplicationContext(), SP_RYT, "switch", 0, true)
    var closeClickCountLimit by Preference(BaseApplication.getApplicationContext(), SP_RYT, "closeClickCountLimit", 0, 3)
    /**
     * The last argument works out to 5 * 24 * 60 * 60 = 432000, a Long like showTimeLimit's 1200L.
     */
    var forbiddenTimeLimit by Preference(BaseApplication.getApplicationContext(), SP_RYT, "forbiddenTimeLimit", 0, 5 * 24 * 60 * 60L)
    var showTimeLimit by Preference(BaseApplication.getApplicationContext(), SP_RYT, "showTimeLimit", 0, 1200L)
    var dayShowCountLimit by Preference(BaseApplication.getApplicationContext(), SP_RYT, "dayShowCountLimit", 0, 5)

    fun parseJson(version: Int, configJson: String) {
        try {
            // A malformed string throws here, before anything is written, so the catch below only
            // logs it and every stored value, version included, stays as it was.
            val json = JSONObject(configJson)
            this.version = version
            // Each opt call falls back to the value already stored, so a key missing from the JSON
            // keeps its old setting; for example, {"switch":false} changes only switch, besides
            // version.
            switch = json.optBoolean("switch", switch)
            closeClickCountLimit = json.optInt("closeClickCountLimit", closeClickCountLimit)
            forbiddenTimeLimit = json.optLong("forbiddenTimeLimit", forbiddenTimeLimit)
            showTimeLimit = json.optLong("showTimeLimit", showTimeLimit)
            dayShowCountLimit = json.optInt("dayShowCountLimit", dayShowCountLimit)
        } catch (e: JSONException) {
            GLog.e("AdvRytRepositoryImpl", "parseJson e=$e", e)
        }
    }

    override fun toString(): String {
        return "AdvRytConfig(version=$version,switch=$switch,closeClickCountLimit=$closeClickCountLimit,forbiddenTimeLimit=$forbiddenTimeLimit,showTimeLimit=$showTimeLimit,dayShowCountLimit=$dayShowCountLimit)"
    }
}
