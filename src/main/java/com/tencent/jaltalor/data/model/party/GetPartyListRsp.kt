/*
 * Wraps a party list and a level map as ToutiaoRealContent, serializing itself to JSON with Gson.
 */
package com.tencent.jaltalor.data.model.party

import com.google.gson.Gson
import com.tencent.jaltalor.data.model.toutiao.toutiaoitem.ToutiaoRealContent

data class GetPartyListRsp(
    val items: List<PartyItem>, 
    val level: Map<Int, Long>
) : ToutiaoRealContent{
    override fun toJson(): String {
        // Any serialization exception yields an empty string instead of propagating.
        return try {
            Gson().toJson(this)
        } catch (e: Exception) {
            ""
        }
    }

}
