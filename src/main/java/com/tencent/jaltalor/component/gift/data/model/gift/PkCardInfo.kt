/*
 * Describes one PK card as Gson maps it from JSON: its type, level and buffer, the gift it belongs
 * to, the effect type and timestamp with animation URLs, and the countdown display settings.
 */
package com.tencent.jaltalor.component.gift.data.model.gift

import com.google.gson.annotations.SerializedName

data class PkCardInfo(
    @SerializedName("card_buffer")
    val card_buffer: Int,
    @SerializedName("card_desc")
    val card_desc: Map<String, String>,
    @SerializedName("card_effect")
    val card_effect: Int,
    @SerializedName("card_effect_ts")
    val card_effect_ts: Int,
    @SerializedName("card_effect_type")
    val card_effect_type: Int,
    @SerializedName("card_level")
    val card_level: Int,
    @SerializedName("card_type")
    val card_type: Int,
    @SerializedName("count_down_bg")
    val count_down_bg: String,
    @SerializedName("effect_url")
    val effect_url: String,
    @SerializedName("effect_webp_url")
    val effect_webp_url: String,
    @SerializedName("freeze_score")
    val freeze_score: Boolean,
    @SerializedName("gift_id")
    val gift_id: Int,
    @SerializedName("show_count_down")
    val show_count_down: Boolean
)
