/*
 * Holds one team level's Gson-mapped data: exp, level, start score, and icon and upgrade-animation
 * URLs for the left and right side. Every field defaults to empty or 0. The three getters return
 * the left URL only when gravity equals Gravity.LEFT; any other value, such as Gravity.RIGHT or
 * Gravity.START, returns the right-side URL.
 */
package com.tencent.jaltalor.data.repository

import android.view.Gravity
import com.google.gson.annotations.SerializedName

class TeamLevelConfig @JvmOverloads constructor(
    @SerializedName("left_dynamic_icon_url") var leftDynamicIconUrl: String = "",
    @SerializedName("right_dynamic_icon_url") var rightDynamicIconUrl: String = "",
    @SerializedName("exp") var exp: Int = 0,
    @SerializedName("level") var level: Int = 0,
    @SerializedName("left_static_icon_url") var leftStaticIconUrl: String = "",
    @SerializedName("right_static_icon_url") var rightStaticIconUrl: String = "",
    @SerializedName("left_update_anim") var leftUpdateAnimnUrl: String = "",
    @SerializedName("right_update_anim") var rightUpdateAnimUrl: String = "",
    @SerializedName("start_score") var startScore: Int = 0
) {

    fun getStaticIconUrl(gravity: Int): String {
        return if (gravity == Gravity.LEFT) {
            leftStaticIconUrl
        } else {
            rightStaticIconUrl
        }
    }

    fun getDynamicIconUrl(gravity: Int): String {
        return if (gravity == Gravity.LEFT) {
            leftDynamicIconUrl
        } else {
            rightDynamicIconUrl
        }
    }

    fun getUpdateAnimUrl(gravity: Int): String {
        return if (gravity == Gravity.LEFT) {
            leftUpdateAnimnUrl
        } else {
            rightUpdateAnimUrl
        }
    }
}
