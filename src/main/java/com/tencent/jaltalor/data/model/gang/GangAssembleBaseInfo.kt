/*
 * Bundles gang base info with its member list under snake_case JSON keys, converting to and from
 * JSON through Gson.
 */
package com.tencent.jaltalor.data.model.gang

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class GangAssembleBaseInfo(@SerializedName("gang_base_info") val gangBaseInfo: GangBaseInfo, @SerializedName("gang_members") val gangMembers: List<GangMember>) : GangDataBase {

    companion object {
        fun fromJson(json: String): GangAssembleBaseInfo? {
            // Any exception from Gson becomes null instead of propagating to the caller.
            return try {
                Gson().fromJson(json, GangAssembleBaseInfo::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun toJson(): String {
        // A serialization failure yields an empty string instead of throwing.
        return try {
            Gson().toJson(this)
        } catch (e: Exception) {
            ""
        }
    }

}
