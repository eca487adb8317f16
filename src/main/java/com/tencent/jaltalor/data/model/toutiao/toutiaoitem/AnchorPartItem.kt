/*
 * Models an anchor party entry as a ToutiaoRealContent, mapping snake_case JSON keys to Kotlin
 * properties and converting itself to and from JSON with Gson.
 */
package com.tencent.jaltalor.data.model.toutiao.toutiaoitem

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class AnchorPartItem(
    @SerializedName("base_item") val baseItem: ToutiaoBaseItem,
    @SerializedName("party_type") val partyType: Int,
    @SerializedName("live_status") val liveStatus: Int,
    @SerializedName("party_status_tips") val partyTips: String,
    @SerializedName("party_ts") val partyTs: Long,
    @SerializedName("party_id") val partyId: Long,
    @SerializedName("hot_level") val hotLevel: Long,
    @SerializedName("hot_value") val hotValue: Long,
) : ToutiaoRealContent {
    override fun toJson(): String {
        // Any exception thrown during serialization yields an empty string instead of propagating.
        return try {
            Gson().toJson(this)
        } catch (e: Exception) {
            ""
        }
    }

    companion object {
        fun fromJson(json: String): AnchorPartItem? {
            return try {
                // A parse failure returns null instead of throwing, so callers must handle null.
                Gson().fromJson(json, AnchorPartItem::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }
}
