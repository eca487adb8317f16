/*
 * Holds a splash configuration's version and on/off switch as Preference-delegated properties in
 * one shared file. parseJson refreshes both from a JSON text, and toString reads them back through
 * the delegates.
 */
package com.tencent.jaltalor.data.model.ad

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.kotlin.Preference
import com.tencent.jaltalor.component.utils.GLog
import org.json.JSONException
import org.json.JSONObject

/**
 * desc spa闪屏配置
 */
class SplashSpaConfig {

    companion object {
        const val SECTION_NAME = "spa_splash_config"
        const val TAG = "SplashSpaConfig"

        private const val SP_SPLASH = "sp_spa_splash_config"
    }

    var version: Int by Preference(BaseApplication.getApplicationContext(), SP_SPLASH, "version", 0, 0)

    var switch: Boolean by Preference(BaseApplication.getApplicationContext(), SP_SPLASH, "switch", 0, true)


    fun parseJson(version: Int, configJson: String) {
        try {
            val config = JSONObject(configJson)
            // The version is written before the switch is read, so it updates even when the JSON
            // has no "switch" key.
            this.version = version
            // A missing "switch" key keeps the currently stored value rather than resetting it.
            this.switch = config.optBoolean("switch", this.switch)
        } catch (e: JSONException) {
            // Malformed text throws in the JSONObject constructor before any assignment, so
            // neither stored value changes.
            GLog.e(TAG, "parseJson e=$e", e)
        }
    }

    override fun toString(): String {
        return "SplashSpaConfig(version=$version, switch=$switch)"
    }


}
