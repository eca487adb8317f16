package com.tencent.jaltalor.upload.compoment.model

// 搜索圈子
data class SearchQuanZiListReq(
        var searchKeyWords: String = ""
)
