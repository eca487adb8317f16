/*
 * Mutable request holding paging and filter values for a live list query; every field has a
 * default, so callers set only what differs.
 */
package com.tencent.jaltalor.data.model.follow

data class NewLiveListReq(
    var pageNum: Int = 1,// 第几页
    var pageSize: Int = 20,// 本页需要多少主播的数据
    var appid : String = "",
    var tagId : Int = 0,
    var tagIdStr : String = "",// 标签类型的字符串形式
    var streamLevelType : Int = 0,// 主播等级
    var latitude : String = "",
    var longitude : String = "",
    var cityCode : Int = 0,
    var flagType : Int = 0,
)
