package com.tencent.jaltalor.widget.anchor.update

/**
 *  推荐主播item view id的映射表
 */
internal data class AnchorRecommendItem(

    val root: Int = 0,

    val loginRoot: Int = 0,

    val tipsBg: Int = 0,

    val loginTip: Int = 0,

    val imgBg: Int = 0,

    val liveIcon: Int,

    val name: Int,

    val tip: Int)
