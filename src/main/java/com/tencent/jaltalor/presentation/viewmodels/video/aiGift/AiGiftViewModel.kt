package com.tencent.jaltalor.presentation.viewmodels.video.aiGift

import android.text.TextUtils

import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager

/**
 * Parses a comma-separated int list. Any bad item makes the whole result empty, including one with
 * a space such as "1, 2". An empty config also gives an empty list.
 */
fun GrayFeaturesConfigManager.getConfigArrayListValue(sectionName: String, key: String): ArrayList<Int> {
    var configValue = getConfigValue(sectionName, key)
    return try {
        if (!TextUtils.isEmpty(configValue) && configValue.split(",").isNotEmpty()) {
            val lst = ArrayList<Int>()
            configValue.split(",").forEach {
                lst.add(Integer.parseInt(it))
            }
            lst
        } else {
            ArrayList()
        }
    } catch (e: Exception) {
        ArrayList()
    }
}
