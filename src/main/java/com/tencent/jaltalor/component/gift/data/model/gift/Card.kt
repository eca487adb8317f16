/*
 * Holds one card tied to a gift by gift_id, with text fields and image URLs at two scales, read
 * from JSON by Gson.
 */
package com.tencent.jaltalor.component.gift.data.model.gift

import com.google.gson.annotations.SerializedName

data class Card(
    @SerializedName("content")
    val content: String,
    @SerializedName("desc")
    val desc: String,
    @SerializedName("gift_id")
    val gift_id: Int,
    @SerializedName("pic_url_2x")
    val pic_url_2x: String,
    @SerializedName("pic_url_3x")
    val pic_url_3x: String
)
