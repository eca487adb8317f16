/*
 * Builds a replay URL for a seek by moving the starttime query parameter forward by seek seconds,
 * leaving the rest of the URL as it was.
 */
package com.tencent.jaltalor.decorators.videoroom.utils

import android.net.Uri
import android.text.TextUtils
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.GLog
import java.text.SimpleDateFormat
import java.util.Date

private const val TAG = "ReplayUtils"

// 回放拖动时，根据seek返回url
fun getReplayUrl(url: String,seek: Int): String {
    GLog.i(TAG, "getReplayUrl url=$url seek=$seek")
    // An empty URL or a negative seek returns an empty string.
    if (Checker.isEmpty(url) || seek < 0) {
        GLog.w(TAG, "getReplayUrl param invalid")
        return ""
    }

    try {
        val uri = Uri.parse(url)
        val startTime = uri.getQueryParameter("starttime")
        var newUrl = url
        // With no starttime parameter, the URL is returned unchanged.
        if (!TextUtils.isEmpty(startTime)) {
            val sdf = SimpleDateFormat("yyyyMMddHHmmss")
            val startTimeStr = sdf.parse(startTime)
            // Example: a time part of 120000 with seek 90 becomes 120130, carrying into minutes,
            // hours and the date as needed.
            val newStartTimeStr = sdf.format(Date(startTimeStr.time + seek * 1000L))
            newUrl = newUrl.replace("starttime=$startTime", "starttime=$newStartTimeStr")
        }
        GLog.i(TAG, "getReplayUrl $newUrl")
        return newUrl
    } catch (e: Exception) {
        e.printStackTrace()
    }
    GLog.e(TAG, "getReplayUrl parse exception")
    return ""
}
