package com.tencent.jaltalor.data.model.live

/**
 * 游戏活动
 */
data class GameDispatchData(val data:List<GameDataItem>,
                            val color:Int,
                            val row: Int,
                            val appId:String,
                            val h:Int,
                            var flag : Int ? = 0) /** 用于在设置之后上报出现*/
