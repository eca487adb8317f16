/*
 * Groups a PK card panel's title, description, button text and jump target with its list of cards,
 * all parsed by Gson from nested JSON.
 */
package com.tencent.jaltalor.component.gift.data.model.gift

import com.google.gson.annotations.SerializedName

data class PkCardDetailInfo(
    @SerializedName("button_jump_url")
    val button_jump_url: JumpUrl,
    @SerializedName("button_title")
    val button_title: String,
    @SerializedName("card_list")
    val card_list: List<Card>,
    @SerializedName("pk_card_desc")
    val pk_card_desc: String,
    @SerializedName("pk_card_title")
    val pk_card_title: String
)
