package com.tencent.qgame.upload.compoment.model

// 搜索圈子
data class SearchQuanZiListReq(
        var searchKeyWords: String = ""
)
