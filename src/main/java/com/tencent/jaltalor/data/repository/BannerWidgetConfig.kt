package com.tencent.jaltalor.data.repository

/**
 * 小挂件的配置信息
 */
data class BannerWidgetConfig(val keepDays: Int, val closeTimes: Int)
