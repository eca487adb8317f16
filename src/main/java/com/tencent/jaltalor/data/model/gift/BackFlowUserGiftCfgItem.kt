package com.tencent.jaltalor.data.model.gift

import com.google.gson.annotations.SerializedName

/**
 * desc: 回流用户礼包物品配置
 */
data class BackFlowUserGiftCfgItem(
    @SerializedName("description")
    val description: String = "",
    @SerializedName("image")
    val iconUrl: String = "",
    @SerializedName("name")
    val name: String = "",
)
