/*
 * Supplies the guardian-prompt settings from the guard_prompt_config section as a flat map of
 * string values. A built-in default holds a background image, the prompt text and a weekly gift
 * id.
 */
package com.tencent.jaltalor.data.repository

import android.annotation.SuppressLint
import android.text.TextUtils
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.GLog
import org.json.JSONObject

/**
 * 守护开通提示的相关配置
 */
object GuardianOpenConfigRepositoryImpl : BaseConfigRepositoryImpl<HashMap<String, String>>() {
    val defaultWeekGuardGiftId = 0
    val defaultBackgroundImageUrl = "http://cdn.example/ACT/svip_act/act_img/public/201811/m1541642583_shtc.png"
    @SuppressLint("HardcodedStringDetector")
    val defaultText = "单日给主播送礼满60[diamond]即可开通守护"

    /**
     * These keys match those read from the server JSON; the gift id default is stored as the
     * string "0".
     */
    override fun getDefaultConfig(): HashMap<String, String> {
        return HashMap<String, String>().apply {
            put("guard_prompt_background_image", defaultBackgroundImageUrl)
            put("guard_prompt_info", defaultText)
            put("week_guard_gift_id", defaultWeekGuardGiftId.toString())
        }
    }

    /**
     * Only top-level keys are copied, and optString turns numbers or nested objects into text, so
     * {"week_guard_gift_id":12} becomes "12".
     */
    override fun parseConfig(config: String?, isClear: Boolean): HashMap<String, String> {
        GLog.i(TAG, "parseConfig : " + config)
        val result = HashMap<String, String>()
        if (TextUtils.isEmpty(config)) {
            GLog.e(TAG, "parseConfig error, config is null")
            return result
        }

        try {
            val jsonObject = JSONObject(config)
            val it = jsonObject.keys()
            while (it.hasNext()) {
                val k  = it.next()
                if (TextUtils.isEmpty(k)) {
                    continue
                }

                val v = jsonObject.optString(k)
                result[k] = v
            }
        } catch (e : Exception) {
            // Malformed JSON fails in the JSONObject constructor, so nothing is collected and an
            // empty map is returned; with isClear set, clearConfig is also called.
            GLog.e(TAG, "parseConfig error, exception:"+ e.message)
            if (isClear) {
                clearConfig()
            }
        }

        return result
    }

    /**
     * An empty map, as produced for blank or malformed input, counts as invalid.
     */
    override fun checkResultValid(result: HashMap<String, String>?): Boolean {
        return !Checker.isEmpty(result)
    }

    override fun getSectionName(): String {
        return "guard_prompt_config"
    }

    override fun reload() {
    }

    private const val TAG = "GuardianOpenConfigRepositoryImpl"
}
