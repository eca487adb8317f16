/*
 * Holds Gson-mapped QAPM settings: an option string, a per-thousand report rate defaulting to
 * zero, and a version range kept as two strings.
 */
package com.tencent.jaltalor.data.model.feedback

import com.google.gson.annotations.SerializedName

data class QapmConfig(
    // Qapm运行配置
    @SerializedName("option")
    val option: String = "",

    // 上报千分比，默认0
    @SerializedName("millesimal")
    val millesimal: Int = 0,

    // 最低版本
    @SerializedName("min_version")
    val minVersion: String = "",

    // 最高版本
    @SerializedName("max_version")
    val maxVersion: String = ""
)
