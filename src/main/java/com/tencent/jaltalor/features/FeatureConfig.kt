/*
 * Turns one feature's JSON value into an inclusive build-number range, an active flag for the
 * local build and a map of extra parameters. All parsing runs in the constructor. Any failure
 * leaves the feature inactive, with both bounds at Int.MIN_VALUE.
 */
package com.tencent.jaltalor.features

import android.util.Log
import org.json.JSONObject

class FeatureConfig(val name: String, val configValue: String, val localBuildNumber: Int) {
    private val TAG = "FeatureConfig"
    private val KEY_BUILD_RANGE = "build_range"
    private val KEY_PARAMS = "params"

    val params = HashMap<String, Any>()
    var minBuildNumber = 0
    var maxBuildNumber = 0
    var isActive = false

    init {
        try {
            val configJson = JSONObject(configValue)
            val buildRangeStr = configJson.getString(KEY_BUILD_RANGE)
            val paramsStr = configJson.optString(KEY_PARAMS)

            // The range is split at its first comma. Without a comma both bounds become
            // Int.MIN_VALUE, which leaves the feature inactive for any other build number.
            val dashIndex = buildRangeStr.indexOf(",")
            if (dashIndex < 0) {
                minBuildNumber = Int.MIN_VALUE
                maxBuildNumber = Int.MIN_VALUE
            } else {
                val min = buildRangeStr.substring(0, dashIndex)
                // A blank side is an open bound, so ",500" gives Int.MIN_VALUE..500 and "100,"
                // gives 100..Int.MAX_VALUE. A non-numeric side throws and is handled by the catch.
                minBuildNumber = if (min.isBlank()) Int.MIN_VALUE else min.trim().toInt()
                val max = buildRangeStr.substring(dashIndex+1)
                maxBuildNumber = if (max.isBlank()) Int.MAX_VALUE else max.trim().toInt()
            }

            // Both ends are inclusive: with "100,200", build 200 is active and build 201 is not.
            isActive = !(minBuildNumber > localBuildNumber|| maxBuildNumber < localBuildNumber)

            // A missing "params" key yields "", and JSONObject("") throws, so the catch resets
            // isActive to false even when the range matched.
            val paramsJson = JSONObject(paramsStr)
            val keys = paramsJson.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                if (paramsJson.has(key)) {
                    val value = paramsJson.get(key)
                    // Values keep their org.json types, for example Integer, String, JSONObject or
                    // JSONArray.
                    params.put(key, value)
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "setConfig: --> Error parse features configValue")
            minBuildNumber = Int.MIN_VALUE
            maxBuildNumber = Int.MIN_VALUE
            isActive = false
        }
    }

    /**
     * Returns null when the key is absent or parsing failed.
     */
    fun getParam(key: String): Any? {
        return params[key]
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("name: ").append(name)
                .append(", min: ").append(minBuildNumber)
                .append(", max: ").append(maxBuildNumber)
                .append(", isActive: ").append(isActive)
        return builder.toString()
    }
}
