/*
 * Holds a web link and its isWeex flag, kept as a String.
 */
package com.tencent.jaltalor.component.gift.data.model.gift

import com.google.gson.annotations.SerializedName

data class JumpUrl(
    @SerializedName("isWeex")
    val isWeex: String,
    @SerializedName("web")
    val web: String
)
