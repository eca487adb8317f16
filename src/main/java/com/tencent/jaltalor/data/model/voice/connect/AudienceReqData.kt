/*
 * Mutable request parameters for an audience query, covering business type, paging, anchor and
 * room, all defaulting to zero or empty.
 */
package com.tencent.jaltalor.data.model.voice.connect

data class AudienceReqData(var reqType: Int = 0//请求的业务
                           , var pageNo : Int = 0//页码
                           , var pageSize : Int = 0//每页数量
                           , var anchorId : Long = 0//主播ID
                           , var chatId : String = ""//房间号
                           )
