/*
 * Holds top-push timing and count settings, read from JSON through snake_case keys, with every
 * field defaulting to zero.
 */
package com.tencent.jaltalor.data.repository

import com.google.gson.annotations.SerializedName

class TopPushConfig @JvmOverloads constructor(
    @SerializedName("app_delay_show_time")
    var appDelayShowTime: Int = 0,
    @SerializedName("page_delay_show_time")
    var pageDelayShowTime: Int = 0,
    @SerializedName("next_delay_show_time")
    var nextDelayShowTime: Int = 0,
    @SerializedName("duration_show_time")
    var durationShowTime: Int = 0,
    @SerializedName("max_show_count")
    var maxShowCount: Int = 0
) {

    /**
     * True only when all five values are nonzero, so the all-zero default, or for example
     * maxShowCount 0, makes the config unusable.
     */
    fun isConfigUseful(): Boolean {
        return appDelayShowTime != 0 &&
                pageDelayShowTime != 0 &&
                nextDelayShowTime != 0 &&
                durationShowTime != 0 &&
                maxShowCount != 0
    }

}
