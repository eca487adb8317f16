/*
 * Supplies a map of video mask flags by name, parsed from a JSON object string in the
 * video_mask_data_sync section. By default both home_top and video_top are true. A parsed map is
 * valid only when non-empty, and reload reinitialises VideoListShareManager.
 */
package com.tencent.jaltalor.data.repository

import android.text.TextUtils
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.manager.VideoListShareManager
import org.json.JSONObject

object VideoMaskConfigRepositoryImpl : BaseConfigRepositoryImpl<HashMap<String, Boolean>>() {

    private const val TAG = "VideoMaskConfigRepositoryImpl"

    override fun getDefaultConfig(): HashMap<String, Boolean> {
        return hashMapOf<String, Boolean>().apply {
            put("home_top", true)
            put("video_top", true)
        }
    }

    override fun parseConfig(config: String, isClear: Boolean): HashMap<String, Boolean> {
        return hashMapOf<String, Boolean>().apply {
            // An empty config string returns an empty map, which checkResultValid rejects.
            if (TextUtils.isEmpty(config)) {
                GLog.e(TAG, "parseConfig error, config is null")
                return@apply
            }
            try {
                val jsonObject = JSONObject(config)
                val keys = jsonObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    if (TextUtils.isEmpty(key)) {
                        continue
                    }
                    // optBoolean gives false for values it cannot read as a boolean, so
                    // {"home_top":"yes"} yields home_top=false.
                    val value = jsonObject.optBoolean(key)
                    put(key, value)
                }
            } catch (e: Exception) {
                // A malformed string fails in the JSONObject constructor before any put, so the
                // returned map is empty; the stored config is cleared only when isClear is true.
                GLog.e(TAG, "parseConfig error, exception:" + e.message)
                if (isClear) {
                    clearConfig()
                }
            }
        }
    }

    override fun checkResultValid(result: HashMap<String, Boolean>): Boolean {
        return !Checker.isEmpty(result)
    }

    override fun reload() {
        VideoListShareManager.init()
    }

    override fun getSectionName(): String {
        return "video_mask_data_sync"
    }

}
