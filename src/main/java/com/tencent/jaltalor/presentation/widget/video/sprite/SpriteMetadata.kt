package com.tencent.jaltalor.presentation.widget.video.sprite

/**
 * 雪碧图元数据描述类
 * @param enable 是否可用
 * @param urlList 雪碧图URL的集合
 * @param interval 采样间隔
 * @param col 一组缩略图，列数
 * @param row 一组缩略图，行数
 */
data class SpriteMetadata(
        val enable: Boolean,
        val urlList: List<String>,
        val interval: Int,
        val col: Int, // column
        val row: Int // row
)
