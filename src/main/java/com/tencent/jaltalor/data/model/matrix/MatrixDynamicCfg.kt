package com.tencent.jaltalor.data.model.matrix

import com.google.gson.annotations.SerializedName

/**
 * Matrix 动态控制参数
 */
data class MatrixDynamicCfg(
    /**
     * 是否开启卡顿监控
     */
    @SerializedName("enable_fps")
    val enableFPS: Boolean = false,
    /**
     * 是否开启方法耗时监控
     */
    @SerializedName("enable_evilMethod_trace")
    val enableEvilMethodTrace: Boolean = true,
    /**
     * 是否开启ANR监控
     */
    @SerializedName("enable_anr_trace")
    val enableAnrTrace: Boolean = true,
    /**
     * 是否开启启动监控
     */
    @SerializedName("enable_startup")
    val enableStartup: Boolean = false,
    /**
     * 【慢方法(卡顿方法)】监控阈值
     */
    @SerializedName("clicfg_matrix_trace_evil_method_threshold")
    val evilMethodThreshold: Int = 1000,
)
