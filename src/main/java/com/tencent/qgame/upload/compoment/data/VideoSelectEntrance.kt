package com.tencent.qgame.upload.compoment.data

/**
 * Plain flag pair; data class equality compares both fields.
 */
data class VideoSelectEntrance(
    var showEntrance: Boolean,
    var showWonderfulTab: Boolean
)
