/*
 * Holds one video-room dialog's configuration: image and jump links, platforms, extra strings and
 * display-count limits; only the two thresholds and from lack defaults, so callers must pass them.
 */
package com.tencent.jaltalor.data.model.dlg

data class VideoRoomBizOpeDlgCfgEntity(
    val name:String = "",
    val type:Int = 0,
    val imgUrl:String = "",
    val jumpUrl:String = "",
    val platforms:ArrayList<Int> = ArrayList(),
    val ext: Map<String, String> = hashMapOf(),
    val thresholdTotal:Int, // 展示总次数阈值
    val thresholdPerDay:Int,    // 每日展示次数阈值
    val from:Int
)
