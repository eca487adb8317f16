/*
 * Gives reporting rules for one crash type: a per-thousand sample rate defaulting to zero, minimum
 * days between reports, log span in hours, and a reported flag.
 */
package com.tencent.jaltalor.data.model.feedback

import com.google.gson.annotations.SerializedName

/**
 * hasReported alone is mutable and unannotated, so Gson matches it by its field name.
 */
data class CrashItem (
    // 崩溃类型
    @SerializedName("crash_type")
    val crashType: String = "",

    // 崩溃上报千分比，默认0
    @SerializedName("millesimal")
    val millesimal: Int = 0,

    // 最小上报间隔，默认7天
    @SerializedName("day_min_report_interval")
    val dayMinReportInterval: Long = 7L,

    // 崩溃日志时间跨度，默认24小时
    @SerializedName("hour_log_time_span")
    val hourLogTimeSpan: Long = 24L,

    // 是否上报过，默认否
    var hasReported: Boolean = false
)
