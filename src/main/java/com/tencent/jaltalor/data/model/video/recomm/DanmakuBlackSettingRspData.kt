package com.tencent.jaltalor.data.model.video.recomm

/**
 * 弹幕屏蔽数据
 */
data class DanmakuBlackSettingRspData(var level: Int, var shieldWords: ArrayList<String>)
