/*
 * Holds one gang member's id, name and face image URL, and converts it to and from JSON with Gson
 * using the snake_case keys set by the annotations.
 */
package com.tencent.jaltalor.data.model.gang

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class GangMember(
        @SerializedName("uid")
        val uid: Int,
        @SerializedName("user_name")
        val userName: String,
        @SerializedName("user_face_url")
        val userFaceUrl: String
) : GangDataBase {

    companion object {
        /**
         * Returns null instead of throwing when Gson cannot parse the JSON.
         */
        fun fromJson(json: String): GangMember? {
            try {
                return Gson().fromJson(json, GangMember::class.java)
            }
            catch (e: Exception) {
                return null
            }
        }
    }

    /**
     * Any Gson failure yields an empty string rather than an exception.
     */
    override fun toJson(): String {
        try {
            return Gson().toJson(this)
        }
        catch (e: Exception) {
            return ""
        }
    }
}
