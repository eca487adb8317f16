package com.tencent.jaltalor.upload.data

/**
 * @param showEntrance 是否显示精彩时刻入口
 * @param showWonderfulTab 是否直接显示精彩时刻tab
 */
data class VideoSelectEntrance(
        var showEntrance: Boolean,
        var showWonderfulTab: Boolean
)
