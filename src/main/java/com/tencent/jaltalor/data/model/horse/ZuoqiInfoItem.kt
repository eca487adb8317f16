/*
 * Mutable record for one zuoqi; only id has a default, and only piecesUrl may be null.
 */
package com.tencent.jaltalor.data.model.horse

data class ZuoqiInfoItem(
        var id: Int = 0,
        var piecesUrl: String?,
        var isRiding: Int,
        //坐骑等级
        var level: Int
)
