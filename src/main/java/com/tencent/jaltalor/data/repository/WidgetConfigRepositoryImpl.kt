/*
 * Supplies the banner widget's close rules to BaseConfigRepositoryImpl for the
 * "widget_global_config" section. parseConfig turns the section text into a BannerWidgetConfig,
 * and a default of 3 keep days and 3 close times is the fallback. Any non-null result counts as
 * valid.
 */
package com.tencent.jaltalor.data.repository

import android.text.TextUtils
import com.tencent.jaltalor.component.utils.GLog
import org.json.JSONObject

class WidgetConfigRepositoryImpl: BaseConfigRepositoryImpl<BannerWidgetConfig>() {

    companion object {
        private const val TAG = "WidgetConfigRepositoryImpl"
        private const val BANNER_KEY = "banner"
        private const val KEEP_DAYS_KEY = "closeKeepDays"
        private const val CLOSE_TIMES_KEY = "closeTimes"
        private const val DEFAULT_KEEY_DAYS = 3
        private const val DEFAULT_CLOSE_TIMES = 3
    }

    private val defaultBannerConfig by lazy {
        BannerWidgetConfig(DEFAULT_KEEY_DAYS, DEFAULT_CLOSE_TIMES)
    }

    override fun reload() {
        // do nothing
    }

    override fun getSectionName(): String {
        return "widget_global_config"
    }

    override fun getDefaultConfig(): BannerWidgetConfig {
        return defaultBannerConfig
    }

    override fun checkResultValid(result: BannerWidgetConfig?): Boolean {
        return result != null
    }

    /**
     * Null or empty text returns null without clearing anything. A missing "banner" object leaves
     * bannerObject null, so the optInt call throws into the catch, which clears stored config only
     * when isClear is set. A banner object missing one key falls back to 3 for that key.
     */
    override fun parseConfig(config: String?, isClear: Boolean): BannerWidgetConfig? {
        if (config != null && !TextUtils.isEmpty(config)) {
            try {
                val bannerObject = JSONObject(config).optJSONObject(BANNER_KEY)
                return BannerWidgetConfig(
                        bannerObject.optInt(KEEP_DAYS_KEY, DEFAULT_KEEY_DAYS),
                        bannerObject.optInt(CLOSE_TIMES_KEY, DEFAULT_CLOSE_TIMES)
                )
            } catch (e: Exception) {
                GLog.e(TAG, "parseConfig error, exception:${e.message}")
                if (isClear) {
                    clearConfig()
                }
            }
        }
        return null
    }
}
