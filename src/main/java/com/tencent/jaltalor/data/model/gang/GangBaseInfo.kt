/*
 * Describes one gang's display data, including id, name, flag, level, jump and background URLs,
 * and two colour strings. It converts to and from JSON with Gson, using the snake_case keys given
 * in each annotation.
 */
package com.tencent.jaltalor.data.model.gang

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class GangBaseInfo(@SerializedName("gang_id") val gangId: Int,
                        @SerializedName("gang_name") val gangName: String,
                        @SerializedName("gang_flag") val gangFlag: String,
                        @SerializedName("gang_level") val gangLevel: Int,
                        @SerializedName("jump_url") val jumpUrl: String,
                        @SerializedName("bg_url") val bgUrl: String,
                        @SerializedName("gang_name_color") val gangNameColor: String,
                        @SerializedName("gang_tip_color") val gangTipColor: String) : GangDataBase {
    companion object {
        fun fromJson(json: String): GangBaseInfo? {
            // A new Gson instance is built on every call, and any parse exception returns null.
            return try {
                Gson().fromJson(json, GangBaseInfo::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun toJson(): String {
        // On failure this returns an empty string, the same as GangAssembleBaseInfo.toJson.
        return try {
            Gson().toJson(this)
        } catch (e: Exception) {
            ""
        }
    }

}
