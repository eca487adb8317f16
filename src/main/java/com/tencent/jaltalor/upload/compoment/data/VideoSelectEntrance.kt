package com.tencent.jaltalor.upload.compoment.data

/**
 * Plain flag pair; data class equality compares both fields.
 */
data class VideoSelectEntrance(
    var showEntrance: Boolean,
    var showWonderfulTab: Boolean
)
