package com.tencent.jaltalor.widget.anchor.update

/**
 *  关注列表item view id的映射表
 */
internal data class AnchorFollowItem(

    val root: Int,

    val unLoginSubRoot: Int = 0,

    val normalSubRoot: Int = 0,

    val face: Int,

    val liveIcon: Int,

    val name: Int,

    val showTip: Int)
